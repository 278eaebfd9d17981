/*
 * Holds resume state for a CacheEntry coroutine; each resume saves the incoming value, sets
 * label's sign bit and calls the static CacheEntry.observe with owner and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for CacheEntry.observe. */
public final class ObserveContinuation extends ContinuationImpl {
    public final CacheEntry owner;
    public Object result;
    public int label;

    public ObserveContinuation(CacheEntry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CacheEntry.observe(owner, this);
    }
}
