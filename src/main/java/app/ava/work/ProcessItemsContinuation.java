/*
 * Holds resume state for a HaApi coroutine, keeping two strings across suspensions; each resume
 * stores the value, sets label's sign bit and re-enters owner.fetchHistoryEntries with three null
 * arguments and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.processItems. */
public final class ProcessItemsContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;
    public String first;
    public String second;

    public ProcessItemsContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchHistoryEntries(null, null, null, this);
    }
}
