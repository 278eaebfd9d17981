/*
 * Holds resume state for a HaManager coroutine, with a name and a delay in milliseconds; each
 * resume stores the value and re-enters owner.fetchHistory with null, 0L and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaManager.fetchHistory. */
public final class DelayContinuation extends ContinuationImpl {
    public final HaManager owner;
    public Object result;
    public int label;
    public String name;
    public long delayMillis;

    public DelayContinuation(HaManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchHistory(null, 0L, this);
    }
}
