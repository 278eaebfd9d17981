/*
 * Holds resume state for a HaApi coroutine; each resume stores the incoming value in result and
 * re-enters owner.startOptionsFlow with a null argument and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.activate. */
public final class ActivateContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;

    public ActivateContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.startOptionsFlow(null, this);
    }
}
