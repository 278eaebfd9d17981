/*
 * Holds resume state for a HaApi coroutine, plus a name field; each resume stores the value in
 * result, sets the sign bit of label and re-enters owner.refreshEntry with a null argument.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.applyChange. */
public final class ApplyChangeContinuation extends ContinuationImpl {
    public final HaApi owner;
    public String name;
    public Object result;
    public int label;

    public ApplyChangeContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshEntry(null, this);
    }
}
