/*
 * Suspension frame for EnumValueMapper.emit, holding only the resume result and label; resuming
 * calls emit again with a null value and this frame.
 */
package app.voice2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EnumValueMapper this$0;

    public SinkEmitContinuation(EnumValueMapper enumValueMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = enumValueMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed through the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
