/*
 * A Function0 whose kind picks the action. Kind 0 toggles a Boolean state, accepting at most one
 * toggle per window; the window is measured with SystemClock.elapsedRealtime and stored in the
 * shared long state. Every other kind hands both states to LayoutMetricsKt.requestSeek.
 */
package app.voice.ui;

import android.os.SystemClock;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDebounce implements Function0 {

    public final MutableLongState clock;

    public final MutableState state;

    public final int kind;

    /**
     * The two-argument form always builds the kind-0 toggle.
     */
    public ClickDebounce(MutableState state, MutableLongState clock) {
        this.kind = 0;
        this.clock = clock;
        this.state = state;
    }

    public ClickDebounce(MutableState state, MutableLongState clock, int kind) {
        this.kind = kind;
        this.state = state;
        this.clock = clock;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Flip the flag at most once every 220 ms.
                long now = SystemClock.elapsedRealtime();
                MutableLongState lastClick = this.clock;
                if(now - lastClick.getLongValue() >= 220L) {
                    // Only accepted clicks move the stamp, so rejected clicks do not extend the
                    // window: with the last click at 1000, a click at 1150 is ignored, and one at
                    // 1220 toggles and stores 1220.
                    lastClick.setLongValue(now);
                    MutableState flag = this.state;
                    flag.setValue(Boolean.valueOf(LayoutMetricsKt.readFlag(flag) ^ true));
                }

                return Unit.INSTANCE;
            case 1:
                LayoutMetricsKt.requestSeek(this.state, this.clock);
                break;
            case 2:
                LayoutMetricsKt.requestSeek(this.state, this.clock);
                break;
            default:
                LayoutMetricsKt.requestSeek(this.state, this.clock);
        }

        return Unit.INSTANCE;
    }
}
