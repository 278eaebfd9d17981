/*
 * Holds resume state for a CacheEntry coroutine, keeping a HaApi and a HaElsabexHelper; each
 * resume stores the value, sets label's sign bit and re-enters owner.scan, which takes this object
 * as its only argument.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for CacheEntry.scan. */
public final class ScanContinuation extends ContinuationImpl {
    public final CacheEntry owner;
    public Object result;
    public int label;
    public HaApi api;
    public HaElsabexHelper repo;

    public ScanContinuation(CacheEntry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.scan(this);
    }
}
