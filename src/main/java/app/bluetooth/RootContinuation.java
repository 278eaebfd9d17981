/*
 * Holds runTask's task and flow across suspension and re-enters the static AssistantRunner.runTask
 * with itself when resumed.
 */
package app.bluetooth;

import B5.Continuation;
import D5.ContinuationImpl;

public final class RootContinuation extends ContinuationImpl {
    public AssistantTask task;
    public Object flow;
    public Object result;
    public int mode;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in mode flags the resumption.
        this.mode |= Integer.MIN_VALUE;
        AssistantRunner assistantRunner = AssistantRunner.INSTANCE;
        return AssistantRunner.runTask(null, this);
    }

    public RootContinuation(Continuation continuation) {
        super(continuation);
    }
}
