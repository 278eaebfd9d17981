/*
 * Holds resume state for a HaManager coroutine, keeping two maps, the first typed String to Object
 * and the second raw; each resume stores the value and re-enters owner.buildEntityAreas(null,
 * this).
 */
package app.ava.work;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaManager.buildEntityAreas. */
public final class MergeMapsContinuation extends ContinuationImpl {
    public final HaManager owner;
    public Object result;
    public int label;
    public Map<String, Object> first;
    public Map second;

    public MergeMapsContinuation(HaManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.buildEntityAreas(null, this);
    }
}
