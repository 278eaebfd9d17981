/*
 * Resumption state for AssistantRunner.coordinate: stores the incoming value and re-enters
 * coordinate with itself.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class CoordinatorContinuation extends ContinuationImpl {
    public Object result;
    public int mode;
    public final AssistantRunner this$0;

    public CoordinatorContinuation(AssistantRunner assistantRunner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of mode tells coordinate it is resuming, not starting.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.coordinate(this);
    }
}
