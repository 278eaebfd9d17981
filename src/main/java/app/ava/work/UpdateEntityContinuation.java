/*
 * Holds resume state for a HaApi coroutine and, like ReconcileContinuation, re-enters
 * owner.updateOptions with two nulls and this object, though it keeps no string fields of its own.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.updateEntity. */
public final class UpdateEntityContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;

    public UpdateEntityContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.updateOptions(null, null, this);
    }
}
