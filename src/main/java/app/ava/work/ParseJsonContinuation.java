/*
 * Holds resume state for a CacheEntry coroutine, keeping a JSON value and an index; each resume
 * stores the value and calls the static CacheEntry.parseJson with owner and this object.
 */
package app.ava.work;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for CacheEntry.parseJson. */
public final class ParseJsonContinuation extends ContinuationImpl {
    public final CacheEntry owner;
    public Object result;
    public int label;
    public Object json;
    public int index;

    public ParseJsonContinuation(CacheEntry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The throws clause lets a JSONException from the call leave invokeSuspend unwrapped.
     */
    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CacheEntry.parseJson(owner, this);
    }
}
