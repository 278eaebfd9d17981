/*
 * Suspension frame for EspStateForwarder.emit. It keeps only the resume result and label, and
 * passes itself back to emit when resumed.
 */
package app.schema;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.entity.EspStateForwarder;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EspStateForwarder collector;

    public FlowCollectContinuation(EspStateForwarder collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit this frame is being resumed. The null value argument is then
        // ignored in favour of the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
