/*
 * Saves timedSource's timeout, window object and tries across suspension, re-entering timedSource
 * with itself on resumption.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class TimedSourceContinuation extends ContinuationImpl {
    public long timeout;
    public g6.a_2 window;
    public int tries;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public TimedSourceContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the sign bit flags mode as resumed and keeps its lower bits.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.timedSource(0L, this);
    }
}
