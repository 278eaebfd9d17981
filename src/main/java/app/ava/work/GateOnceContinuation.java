/*
 * Holds resume state for an EventRouter coroutine, keeping a CacheEntry, a flag, a Mutex and a
 * count; it accepts any Continuation as completion, and each resume re-enters owner.applyFlag with
 * false, whatever the stored enabled field holds.
 */
package app.ava.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.actions.EventRouter;
import kotlin.coroutines.Continuation;

/** Resume state for EventRouter.applyFlag. */
public final class GateOnceContinuation extends ContinuationImpl {
    public final EventRouter owner;
    public Object result;
    public int label;
    public CacheEntry repo;
    public boolean enabled;
    public kotlinx.coroutines.sync.Mutex flow;
    public int count;

    public GateOnceContinuation(EventRouter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.applyFlag(false, this);
    }
}
