/*
 * Holds resume state for a HaApi coroutine; each resume stores the value in result and re-enters
 * owner.fetchIntentResult with a null argument and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.loadState. */
public final class LoadStateContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;

    public LoadStateContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchIntentResult(null, this);
    }
}
