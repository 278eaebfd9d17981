package app.actions;

import com.example.ava.settings.PlayerSettingsStore;

/**
 * Holds state for owner.syncWeatherVisible across suspension, including settingsStore and label.
 */
public final class PlayerSettingsResetContinuation extends D5.c_2 {
    public final OverlayVisibilitySync owner;

    public PlayerSettingsStore settingsStore;

    public Object result;

    public int label;

    public int resultFlags;

    public PlayerSettingsResetContinuation(OverlayVisibilitySync owner, D5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and syncWeatherVisible continues from the saved state.
        resultFlags |= Integer.MIN_VALUE;
        return owner.syncWeatherVisible(null, this);
    }
}
