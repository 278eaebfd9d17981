/*
 * Holds resume state for a HaManager coroutine, plus a name; each resume stores the incoming
 * value, sets label's sign bit and re-enters owner.findEntity with a null argument and this
 * object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaManager.findEntity. */
public final class SaveContinuation extends ContinuationImpl {
    public final HaManager owner;
    public Object result;
    public int label;
    public String name;

    public SaveContinuation(HaManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.findEntity(null, this);
    }
}
