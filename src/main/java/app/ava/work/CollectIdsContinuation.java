/*
 * Holds resume state for a HaManager coroutine, with an ids set that keeps insertion order and
 * drops duplicates; each resume stores the value, sets label's sign bit and calls
 * owner.subscribeLiveState(null, this).
 */
package app.ava.work;

import java.util.LinkedHashSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaManager.subscribeLiveState. */
public final class CollectIdsContinuation extends ContinuationImpl {
    public final HaManager owner;
    public Object result;
    public int label;
    public LinkedHashSet ids;

    public CollectIdsContinuation(HaManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.subscribeLiveState(null, this);
    }
}
