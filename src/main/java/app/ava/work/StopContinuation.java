package app.ava.work;

import D5.ContinuationImpl;

/** Resume state for HaApi.stop. */
public final class StopContinuation extends D5.ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;

    public StopContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // stop receives two nulls and this object; label keeps its low bits under the sign bit set
        // above.
        return owner.stop(null, null, this);
    }
}
