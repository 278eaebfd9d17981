/*
 * Suspend lambda that takes one settings value and returns one section of a fixed
 * HostSidebarSettingsSnapshot, chosen by kind. The kinds are 0 sidebar, 1 player, 2 browser, 3
 * quick entity, 4 experimental, and 5 or any other value microphone. invoke casts the first
 * argument to the section's settings type, builds a fresh instance through create with the given
 * continuation, and runs invokeSuspend at once. create ignores the value, so the result comes from
 * state alone. No case suspends.
 */
package app.bridge2;

import com.example.ava.settings.BrowserSettings;
import com.example.ava.settings.ExperimentalSettings;
import com.example.ava.settings.MicrophoneSettings;
import com.example.ava.settings.PlayerSettings;
import com.example.ava.settings.QuickEntitySettings;
import com.example.ava.settings.SidebarSettings;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which settings section of the snapshot is returned.
    public final int kind;
    public final HostSidebarSettingsSnapshot state;

    public SettingsCollector(HostSidebarSettingsSnapshot state, Continuation completion, int kind) {
        // Arity 2 covers the settings value and the continuation.
        super(2, completion);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy keeps the same state. Kinds 0 to 4 keep their value, and any other kind,
        // negative or above 4, becomes 5.
        switch (kind) {
            case 0: return new SettingsCollector(state, completion, 0);
            case 1: return new SettingsCollector(state, completion, 1);
            case 2: return new SettingsCollector(state, completion, 2);
            case 3: return new SettingsCollector(state, completion, 3);
            case 4: return new SettingsCollector(state, completion, 4);
            default: return new SettingsCollector(state, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts check the argument per kind; for example, kind 1 throws ClassCastException
        // unless p1 is a PlayerSettings or null.
        switch (kind) {
            case 0: return ((SettingsCollector) create((SidebarSettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((SettingsCollector) create((PlayerSettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((SettingsCollector) create((BrowserSettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((SettingsCollector) create((QuickEntitySettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((SettingsCollector) create((ExperimentalSettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: return ((SettingsCollector) create((MicrophoneSettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        HostSidebarSettingsSnapshot state = this.state;
        switch (kind) {
            case 0: {
                // Rethrows if the resumed result carries a failure. Otherwise the getter's value
                // is returned directly, because nothing here suspends.
                ResultKt.throwOnFailure(result);
                return state.getSidebar();
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                return state.getPlayer();
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                return state.getBrowser();
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                return state.getQuickEntity();
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                return state.getExperimental();
            }
            // Reached by kind 5 and any kind not matched above.
            default: {
                ResultKt.throwOnFailure(result);
                return state.getMicrophone();
            }
        }
    }
}
