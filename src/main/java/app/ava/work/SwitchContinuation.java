/*
 * Holds resume state for a HaApi coroutine, keeping a name, an id, a CompletableDeferred and a
 * count; each resume stores the value, sets label's sign bit and re-enters owner.invokeService
 * with four null arguments and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.switchDevice. */
public final class SwitchContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;
    public String name;
    public String id;
    public kotlinx.coroutines.CompletableDeferred request;
    public int count;

    public SwitchContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.invokeService(null, null, null, null, this);
    }
}
