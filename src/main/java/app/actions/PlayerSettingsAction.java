package app.actions;

import android.content.Context;

import com.example.ava.settings.PlayerSettingsStore;

/**
 * Runs one player setting update through SettingsComposables. The update kind is fixed at
 * construction.
 */
public final class PlayerSettingsAction implements L5.a_2 {
    // Selects which setting update this action launches.
    public final int kind;

    public final PlayerSettingsStore store;

    public final Context context;

    public final X5.z_2 scope;

    public PlayerSettingsAction(PlayerSettingsStore playerSettingsStore, Context context, X5.z_2 coroutineScope, int i) {
        this.kind = i;
        this.store = playerSettingsStore;
        this.context = context;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 pass through unchanged. Every other value, negative ones included, becomes
        // update kind 4.
        switch (this.kind) {
            case 0: {
                PlayerSettingsUpdate update = new PlayerSettingsUpdate(this.store, 0, null);
                // Every kind passes true and a fresh update built with a null third argument.
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
            case 1: {
                PlayerSettingsUpdate update = new PlayerSettingsUpdate(this.store, 1, null);
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
            case 2: {
                PlayerSettingsUpdate update = new PlayerSettingsUpdate(this.store, 2, null);
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
            case 3: {
                PlayerSettingsUpdate update = new PlayerSettingsUpdate(this.store, 3, null);
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
            default: {
                PlayerSettingsUpdate update = new PlayerSettingsUpdate(this.store, 4, null);
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
        }
        // Returns the same shared value whichever kind ran.
        return w5.y_2.a;
    }
}
