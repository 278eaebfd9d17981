/*
 * Suspension frame for HandlerGroup.dispatch, saving the bounds, slot array and loop position
 * across a suspension. It re-enters dispatch with itself when resumed.
 */
package app.ui.pointer;

import I0.c_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public c_2 bounds;
    public Object[] slots;
    public int index;
    public int count;
    public Object result;
    public int state;
    public final HandlerGroup owner;

    public ResumeContinuation(HandlerGroup owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so dispatch continues from the saved state and
        // position.
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
