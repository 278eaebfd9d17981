/*
 * Suspension frame for EspStateForwarder.emit; it holds only the resume result and label, and
 * resuming calls emit again with a null value and this frame.
 */
package app.voice2;

import app.entity.EspStateForwarder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EspStateForwarder this$0;

    public ChannelEmitContinuation(EspStateForwarder espStateForwarder, Continuation continuation) {
        super(continuation);
        this.this$0 = espStateForwarder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed by setting the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
