/*
 * Steps an hour or minute counter held in a MutableIntState by a signed amount, playing a touch
 * sound on each call. Variant 0 wraps the sum modulo 24 and any other variant modulo 60, so the
 * value stays in range across repeated steps.
 */
package app.voice.ui;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import app.support.AvaHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeAdjuster implements Function1 {
    public final int variant;
    public final Context context;
    public final MutableIntState state;

    public TimeAdjuster(Context context, MutableIntState state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The sound plays before the state changes, and plays even when the step is 0.
                AvaHelpers.playTouchSound(this.context);
                // Example: hour 23 plus a step of 2 gives 1, and hour 0 plus -1 gives 23, where
                // plain % would give -1.
                MutableIntState hourState = this.state;
                // Wraps into 0..23, also when the step is negative.
                hourState.setIntValue(Math.floorMod(hourState.getIntValue() + ((Integer) obj).intValue(), 24));
                return Unit.INSTANCE;
            default:
                AvaHelpers.playTouchSound(this.context);
                // Example: minute 58 plus 5 gives 3, and minute 0 plus -15 gives 45.
                MutableIntState minuteState = this.state;
                // Wraps into 0..59, also when the step is negative.
                minuteState.setIntValue(Math.floorMod(minuteState.getIntValue() + ((Integer) obj).intValue(), 60));
                return Unit.INSTANCE;
        }
    }
}
