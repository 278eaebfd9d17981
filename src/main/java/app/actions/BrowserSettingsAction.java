/*
 * Wraps a click callback as a no-argument Kotlin function whose behaviour is fixed by the
 * constructor that built it. Kind 1 plays the touch sound, then either hands the two current int
 * values to the two-argument callback or runs the alternate one. Kind 0 instances throw when
 * invoked.
 */
package app.actions;

import android.content.Context;

import com.example.ava.settings.BrowserSettingsStore;

import app.support.AvaHelpers;

import androidx.compose.runtime.MutableIntState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Bodies switch on kind.
public final class BrowserSettingsAction implements Function0<Unit> {
    /**
     * What first and second hold depends on kind: a scope and BrowserSettingsStore for 0, two
     * MutableIntState values for 1.
     */
    public final boolean enabled;

    public final Function0 alternate;

    /**
     * Typed as the common Function because kind 0 stores a Function0 and kind 1 a Function2;
     * invoke casts it to Function2, so kind and stored type must match.
     */
    public final Function handler;

    public final Object first;

    public final Object second;

    public final Context context;

    /**
     * Any value other than 0 takes the kind 1 path in invoke.
     */
    public final int kind;

    public BrowserSettingsAction(boolean enabled, Function0 alternate, Function0 primary, CoroutineScope first, Context context, BrowserSettingsStore second) {
        kind = 0;
        this.enabled = enabled;
        this.alternate = alternate;
        handler = primary;
        this.first = first;
        this.context = context;
        this.second = second;
    }

    /**
     * Parameter order differs from the kind 0 constructor.
     */
    public BrowserSettingsAction(Context context, boolean enabled, Function2 primary, Function0 alternate, MutableIntState first, MutableIntState second) {
        kind = 1;
        this.context = context;
        this.enabled = enabled;
        handler = primary;
        this.alternate = alternate;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            // Kind 0 waits in BrowserSettingsAction.waiting.java on VoiceSatelliteJob.
            case 0:
                throw new IllegalStateException("BrowserSettingsAction kind 0 is out of the build");
            default: {
                Function2 primary = (Function2) handler;
                MutableIntState left = (MutableIntState) first;
                MutableIntState right = (MutableIntState) second;
                // Runs before the enabled check, so a disabled action still makes the touch sound.
                AvaHelpers.playTouchSound(context);
                if (enabled) {
                    // Values are read when the action fires, not when it was built, so later
                    // writes to the states are seen.
                    primary.invoke(left.getIntValue(), right.getIntValue());
                } else {
                    alternate.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
