/*
 * Holds resume state for a HaManager coroutine, including an items list and a name; invokeSuspend
 * records the value, sets label's sign bit and calls owner.resolvePipeline(null, this) again.
 */
package app.ava.work;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaManager.resolvePipeline. */
public final class ApplyListContinuation extends ContinuationImpl {
    public final HaManager owner;
    public Object result;
    public int label;
    public List items;
    public String name;

    public ApplyListContinuation(HaManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolvePipeline(null, this);
    }
}
