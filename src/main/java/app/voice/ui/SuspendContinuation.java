/*
 * Continuation for CallStateCollector.handleCallState: resuming it stores the value in result,
 * sets the top bit of label and calls handleCallState again with null and itself.
 */
package app.voice.ui;

public final class SuspendContinuation extends D5.c_2 {
    public final CallStateCollector owner;
    public Object result;
    public int label;

    public SuspendContinuation(CallStateCollector owner, B5.f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return owner.handleCallState(null, this);
    }
}
