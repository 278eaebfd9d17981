package app.voice.ui;

import android.content.Context;

import app.support.FeedbackHelpers;

public final class TimeAdjuster implements L5.c_2 {
    public final int variant;
    public final Context context;
    public final q0.g0_2 state;

    public TimeAdjuster(Context context, q0.g0_2 state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 steps the hour, and any other variant steps the minute. The argument is a
        // signed step, not a new value.
        switch (this.variant) {
            case 0:
                // The sound plays before the update, even for a step of 0.
                FeedbackHelpers.playTouchSound(this.context);
                // For example, 23 + 2 gives 1.
                q0.g0_2 hourState = this.state;
                // Wraps into 0..23, also when the step is negative.
                hourState.h(Math.floorMod(hourState.g() + ((Integer) obj).intValue(), 24));
                return w5.y_2.a;
            default:
                FeedbackHelpers.playTouchSound(this.context);
                // For example, 5 - 7 gives 58.
                q0.g0_2 minuteState = this.state;
                // Wraps into 0..59, also when the step is negative.
                minuteState.h(Math.floorMod(minuteState.g() + ((Integer) obj).intValue(), 60));
                return w5.y_2.a;
        }
    }
}
