/*
 * Holds resume state for a HaApi coroutine, plus a name; each resume stores the incoming value,
 * sets label's sign bit and re-enters owner.fetchUrl with a null argument and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.validate. */
public final class ValidateContinuation extends ContinuationImpl {
    public final HaApi owner;
    public String name;
    public Object result;
    public int label;

    public ValidateContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchUrl(null, this);
    }
}
