/*
 * Saves countedForce's window, limit, selector flag, value and flow across suspension; on
 * resumption it records the incoming value and calls countedForce again with itself.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class CountedForceContinuation extends ContinuationImpl {
    public long window;
    public int limit;
    public boolean selector;
    public Object value;
    public g6.c_2 flow;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public CountedForceContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells a resumed call apart from a fresh one.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.countedForce(0L, 0, false, this);
    }
}
