/*
 * Holds flowStep's flow object and resumed value across suspension, re-entering flowStep with
 * itself when resumed.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class FlowStepContinuation extends ContinuationImpl {
    public g6.c_2 flow;
    public Object result;
    public int mode;
    public final BleConnectionManager this$0;

    public FlowStepContinuation(BleConnectionManager bleConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the sign bit keeps mode's lower bits and flags a resumption.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.flowStep(this);
    }
}
