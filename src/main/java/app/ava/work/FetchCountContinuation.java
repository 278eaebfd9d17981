/*
 * Holds resume state for a HaConnectionHelper coroutine; count is a boxed Integer, so it can hold
 * null, and each resume stores the value and calls the static HaConnectionHelper.fetchCount with
 * owner and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaConnectionHelper.fetchCount. */
public final class FetchCountContinuation extends ContinuationImpl {
    public final HaConnectionHelper owner;
    public java.lang.Integer count;
    public Object result;
    public int label;

    public FetchCountContinuation(HaConnectionHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return HaConnectionHelper.fetchCount(owner, this);
    }
}
