/*
 * Holds resume state for a HaApi coroutine; each resume stores the incoming value in result and
 * re-enters owner.sync, which takes this object as its only argument.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.readState. */
public final class ReadStateContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;

    public ReadStateContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.sync(this);
    }
}
