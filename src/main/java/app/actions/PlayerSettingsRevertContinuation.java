/*
 * Resume frame for OverlayVisibilitySync.syncVoiceMessageVisible, holding a PlayerSettingsStore
 * and label between suspensions. invokeSuspend saves the resume value, sets the sign bit of
 * resultFlags and re-enters that method with null and this frame.
 */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.example.ava.settings.PlayerSettingsStore;

public final class PlayerSettingsRevertContinuation extends ContinuationImpl {
    public final OverlayVisibilitySync owner;

    public PlayerSettingsStore settingsStore;

    public Object result;

    public int label;

    /**
     * Separate from resultFlags; invokeSuspend leaves it unchanged.
     */
    public int flags;

    public int resultFlags;

    public PlayerSettingsRevertContinuation(OverlayVisibilitySync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.syncVoiceMessageVisible(null, this);
    }
}
