/*
 * Keeps AssistantRunner.drainChannel's state across a suspension: the saved work object, the value
 * it resumes with, and mode.
 */
package app.bluetooth;

import D5.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public Z5.h_2 work;
    public Object result;
    public int mode;
    public final AssistantRunner this$0;

    public ChannelContinuation(AssistantRunner assistantRunner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assistantRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here marks the re-entry as a resumption.
        this.mode |= Integer.MIN_VALUE;
        return this.this$0.drainChannel(null, this);
    }
}
