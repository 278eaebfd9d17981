/*
 * Holds resume state for a HaManager coroutine; every resume saves the incoming value and
 * re-enters owner.isEntityAvailable with a null argument and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaManager.isEntityAvailable. */
public final class CloseContinuation extends ContinuationImpl {
    public final HaManager owner;
    public Object result;
    public int label;

    public CloseContinuation(HaManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The low bits survive the OR: label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return owner.isEntityAvailable(null, this);
    }
}
