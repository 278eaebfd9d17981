/*
 * Saves retry's running state (written, count, index, limit, step and a lock) across suspension;
 * on resumption it stores the value and calls retry again with itself.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public long written;
    public int count;
    public int index;
    public int limit;
    public int step;
    public g6.c_2 lock;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public RetryContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in mode marks that call as resumed.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.retry(0L, 0, 0, 0, 0, this);
    }
}
