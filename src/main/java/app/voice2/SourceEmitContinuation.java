/*
 * A second suspension frame for MappingCollector.emit; it keeps just the resume result and label,
 * and resuming re-enters emit with a null value and this frame.
 */
package app.voice2;

import app.compat.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public SourceEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
