/*
 * Holds resume state for a HaManager coroutine, keeping a name, an id, a Kotlin Pair and a data
 * map; each resume stores the value, sets label's sign bit and re-enters owner.callService with
 * three nulls and this object.
 */
package app.ava.work;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaManager.callService. */
public final class SubmitContinuation extends ContinuationImpl {
    public final HaManager owner;
    public Object result;
    public int label;
    public String name;
    public String id;
    public kotlin.Pair pair;
    public Map data;

    public SubmitContinuation(HaManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.callService(null, null, null, this);
    }
}
