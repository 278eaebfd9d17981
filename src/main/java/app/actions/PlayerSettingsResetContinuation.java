/*
 * Resume frame for OverlayVisibilitySync.syncWeatherVisible, holding a PlayerSettingsStore and
 * label between suspensions. invokeSuspend saves the resume value, sets the sign bit of
 * resultFlags and calls that method again with null and this frame.
 */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.example.ava.settings.PlayerSettingsStore;

public final class PlayerSettingsResetContinuation extends ContinuationImpl {
    public final OverlayVisibilitySync owner;

    public PlayerSettingsStore settingsStore;

    public Object result;

    public int label;

    public int resultFlags;

    public PlayerSettingsResetContinuation(OverlayVisibilitySync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.syncWeatherVisible(null, this);
    }
}
