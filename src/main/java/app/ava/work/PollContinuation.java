/*
 * Holds resume state for a HaManager coroutine; each resume stores the incoming value, sets
 * label's sign bit and re-enters owner.tryCallService with three null arguments and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaManager.tryCallService. */
public final class PollContinuation extends ContinuationImpl {
    public final HaManager owner;
    public Object result;
    public int label;

    public PollContinuation(HaManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.tryCallService(null, null, null, this);
    }
}
