package app.actions;

import android.content.Context;

import com.example.ava.settings.PlayerSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one player setting update through SettingsComposables. The update kind is fixed at
 * construction.
 */
public final class PlayerSettingsAction implements Function0<Unit> {
    // Selects which setting update this action launches.
    public final int kind;

    public final PlayerSettingsStore store;

    public final Context context;

    public final CoroutineScope scope;

    public PlayerSettingsAction(PlayerSettingsStore playerSettingsStore, Context context, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.store = playerSettingsStore;
        this.context = context;
        this.scope = coroutineScope;
    }

    @Override
    public final Unit invoke() {
        // Kinds 0 to 3 pass through unchanged. Every other value, negative ones included, becomes
        // update kind 4.
        switch (this.kind) {
            case 0: {
                PlayerSettingsCoroutine update = new PlayerSettingsCoroutine(this.store, 0);
                // Every kind passes true and a fresh update built with a null third argument.
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
            case 1: {
                PlayerSettingsCoroutine update = new PlayerSettingsCoroutine(this.store, 1);
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
            case 2: {
                PlayerSettingsCoroutine update = new PlayerSettingsCoroutine(this.store, 2);
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
            case 3: {
                PlayerSettingsCoroutine update = new PlayerSettingsCoroutine(this.store, 3);
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
            default: {
                PlayerSettingsCoroutine update = new PlayerSettingsCoroutine(this.store, 4);
                SettingsComposables.launchSettingUpdate(true, this.context, this.scope, update);
                break;
            }
        }
        // Returns the same shared value whichever kind ran.
        return Unit.INSTANCE;
    }
}
