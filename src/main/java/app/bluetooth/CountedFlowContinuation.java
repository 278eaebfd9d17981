/*
 * Carries countedFlow's saved window, limit and gate across suspension; on resumption it records
 * the value and calls countedFlow again with itself.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class CountedFlowContinuation extends ContinuationImpl {
    public long window;
    public int limit;
    public g6.c_2 gate;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public CountedFlowContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in mode flags that re-entry as a resumption.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.countedFlow(0L, 0, this);
    }
}
