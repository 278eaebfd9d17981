package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaElsabexHelper.findElsabexEntityId. */
public final class LoadConfigContinuation extends ContinuationImpl {
    public final HaElsabexHelper owner;
    public Object result;
    public int label;

    public LoadConfigContinuation(HaElsabexHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // findElsabexEntityId is re-entered with two nulls; the sign bit set above turns label 2
        // into -2147483646.
        return owner.findElsabexEntityId(null, null, this);
    }
}
