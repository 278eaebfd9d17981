/*
 * Holds resume state for a CacheEntry coroutine, keeping a Mutex, an index and a count; each
 * resume stores the value, sets label's sign bit and calls the static CacheEntry.gate with owner,
 * null and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for CacheEntry.gate. */
public final class GateContinuation extends ContinuationImpl {
    public final CacheEntry owner;
    public Object result;
    public int label;
    public kotlinx.coroutines.sync.Mutex flow;
    public int index;
    public int count;

    public GateContinuation(CacheEntry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CacheEntry.gate(owner, null, this);
    }
}
