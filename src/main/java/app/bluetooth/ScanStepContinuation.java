/*
 * Saves scanStep's forget value and slot across suspension, re-entering scanStep with itself on
 * resumption.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class ScanStepContinuation extends ContinuationImpl {
    public long forget;
    public g6.c_2 slot;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public ScanStepContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the sign bit marks mode as resumed and keeps its lower bits.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.scanStep(0L, this);
    }
}
