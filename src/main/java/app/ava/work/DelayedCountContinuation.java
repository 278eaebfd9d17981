/*
 * Holds resume state for a HaElsabexHelper coroutine; each resume stores the value, sets label's
 * sign bit and re-enters owner.requestWithTimeout with null, 0L and this object, whatever timeout
 * the first call used.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaElsabexHelper.requestWithTimeout. */
public final class DelayedCountContinuation extends ContinuationImpl {
    public final HaElsabexHelper owner;
    public Object result;
    public int label;

    public DelayedCountContinuation(HaElsabexHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.requestWithTimeout(null, 0L, this);
    }
}
