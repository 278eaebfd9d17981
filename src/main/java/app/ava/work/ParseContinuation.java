/*
 * Holds resume state for a HaApi coroutine, plus a count; each resume stores the incoming value in
 * result and re-enters owner.fetchConfigEntries with a null argument and this object.
 */
package app.ava.work;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.parse. */
public final class ParseContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;
    public int count;

    public ParseContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The value must be stored before re-entry.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // label already carries the sign bit.
        return owner.fetchConfigEntries(null, this);
    }
}
