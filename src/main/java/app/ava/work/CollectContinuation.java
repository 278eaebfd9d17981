/*
 * Holds resume state for a MappingCollector; unlike most of its peers it accepts any Continuation
 * as completion, not only a ContinuationImpl, and each resume stores the value and re-enters
 * owner.emit(null, this).
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.compat.MappingCollector;
import kotlin.coroutines.Continuation;

/** Resume state for MappingCollector.emit. */
public final class CollectContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int label;

    public CollectContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
