/*
 * Saves countedFlowAlternate's window, limit and flow object across suspension, and on resumption
 * stores the value and re-enters that method with itself.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class CountedFlowContinuation2 extends ContinuationImpl {
    public long window;
    public int limit;
    public g6.c_2 flow;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public CountedFlowContinuation2(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE marks mode as resumed while keeping its lower bits.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.countedFlowAlternate(0L, 0, this);
    }
}
