/*
 * Continuation for a suspended MappingCollector.emit call. On resumption it saves the result, sets
 * the top bit of label and calls emit again with a null value and itself.
 */
package app.voice2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.compat.MappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit only, so any lower bits already in label are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
