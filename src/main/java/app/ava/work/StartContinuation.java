/*
 * Holds resume state for a HaApi coroutine; each resume stores the incoming value in result and
 * re-enters owner.fetchAreaRegistry with a null argument and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.start. */
public final class StartContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;

    public StartContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchAreaRegistry(null, this);
    }
}
