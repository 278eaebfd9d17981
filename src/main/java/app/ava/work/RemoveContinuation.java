/*
 * Holds resume state for a HaApi coroutine, plus an index; each resume stores the incoming value,
 * sets label's sign bit and re-enters owner.deleteConfigEntry with a null argument and this
 * object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.remove. */
public final class RemoveContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;
    public int index;

    public RemoveContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.deleteConfigEntry(null, this);
    }
}
