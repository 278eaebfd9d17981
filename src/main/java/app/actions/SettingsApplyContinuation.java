/*
 * Resume frame for OverlayVisibilitySync.isDreamClockToggleOff. invokeSuspend saves the resume
 * value in result, sets the sign bit of resultFlags, then calls that method again with null and
 * this frame.
 */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsApplyContinuation extends ContinuationImpl {
    public final OverlayVisibilitySync owner;

    public Object result;

    public int resultFlags;

    public SettingsApplyContinuation(OverlayVisibilitySync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.isDreamClockToggleOff(null, this);
    }
}
