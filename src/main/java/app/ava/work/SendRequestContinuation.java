/*
 * Holds resume state for a HaApi coroutine, plus a key; each resume stores the value and re-enters
 * the two-argument owner.sendCommand with null and this object.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaApi.sendRequest. */
public final class SendRequestContinuation extends ContinuationImpl {
    public final HaApi owner;
    public Object result;
    public int label;
    public String key;

    public SendRequestContinuation(HaApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.sendCommand(null, this);
    }
}
