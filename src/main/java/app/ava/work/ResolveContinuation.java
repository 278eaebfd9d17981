/*
 * Holds resume state for a HaApi coroutine, with a name and a count; each resume stores the value,
 * sets label's sign bit and re-enters the three-argument owner.sendCommand with two nulls and this
 * object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.resolve. */
public final class ResolveContinuation extends ContinuationImpl {
    public final HaApi owner;
    public String name;
    public Object result;
    public int label;
    public int count;

    public ResolveContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.sendCommand(null, null, this);
    }
}
