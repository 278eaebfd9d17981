/*
 * Turns a raw Float from a drag into a stepped int. It snaps the value to the step, clamps it to
 * min and max, and forces 0 inside the sensitivity band. It then skips changes that arrive within
 * throttleMs of the last one, caps the jump from initial to limit steps, updates muted and reports
 * the result through onChanged.
 */
package app.voice.ui;

import android.os.SystemClock;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SeekStepHandler implements Function1 {

    public final long throttleMs;
    public final int max;
    public final int step;
    public final int min;
    /**
     * Compared against on every call and never changed here, so all calls measure from the same
     * value.
     */
    public final int initial;
    public final MutableState muted;
    public final float sensitivity;
    public final Function0 onReset;

    public final int limit;
    public final MutableLongState timer;
    public final Function1 onChanged;

    public SeekStepHandler(int step, int min, int max, float sensitivity, long throttleMs, int initial, int limit, Function0 onReset, Function1 onChanged, MutableLongState timer, MutableState muted) {

        this.step = step;
        this.min = min;
        this.max = max;
        this.sensitivity = sensitivity;
        this.throttleMs = throttleMs;
        this.initial = initial;
        this.limit = limit;
        this.onReset = onReset;
        this.onChanged = onChanged;
        this.timer = timer;
        this.muted = muted;
    }

    @Override
    public Object invoke(Object value) {

        float rawValue = ((Float)value).floatValue();
        int stepSize = this.step;
        // Snap to the nearest multiple of the step, then clamp to [min, max].
        int target = (int)(float) Math.rint(rawValue / stepSize) * stepSize;
        int lower = this.min;
        int upper = this.max;
        // Math.rint rounds halves to even: with step 5, a raw 37.4 gives 35, 37.5 gives 40 and
        // 32.5 gives 30.
        target = RangesKt.coerceIn(target, lower, upper);
        // Applied after clamping, so it overrides min: with min 10 and sensitivity 0.5, a raw 0.3
        // yields 0.
        if(Math.abs(rawValue) <= this.sensitivity) {
            target = 0;
        }

        long now = SystemClock.elapsedRealtime();
        long throttle = this.throttleMs;
        int current = this.initial;
        MutableLongState lastChangeAt = this.timer;
        // Example: with throttle 150, a last change at 1000 and now at 1100, the call returns
        // without reporting; a target equal to initial skips this check.
        if(throttle > 0L && target != current) {
            long lastChange = lastChangeAt.getLongValue();
            int throttlePassed = now - lastChange >= throttle ? 1 : 0;
            if(throttlePassed == 0) {
                return Unit.INSTANCE;
            }
        }

        int maxSteps = this.limit;
        if(maxSteps != Integer.MAX_VALUE) {
            if(target != current) {
                if(stepSize > 0) {
                    // Move at most maxSteps steps away from the current value.
                    maxSteps *= stepSize;
                    // Example: initial 20, limit 2 and step 5 give a window of 10, so a target of
                    // 50 becomes 30 before the final clamp.
                    target = RangesKt.coerceIn(RangesKt.coerceIn(target - current, -maxSteps, maxSteps) + current, lower, upper);
                }
            }
        }

        if(target != current) {
            MutableState isMuted = this.muted;
            // onReset fires only when 0 is reached while not yet muted; any non-zero target clears
            // muted.
            if(target == 0 && !((Boolean)isMuted.getValue()).booleanValue()) {
                isMuted.setValue(Boolean.valueOf(true));
                Function0 resetCallback = this.onReset;
                if(resetCallback != null) {
                    resetCallback.invoke();
                }
            } else if(target != 0) {
                isMuted.setValue(Boolean.valueOf(false));
            }

            // The stamp moves only on a reported change, so the throttle counts from the last
            // value sent.
            lastChangeAt.setLongValue(now);
            Integer boxedTarget = Integer.valueOf(target);
            Function1 changedCallback = this.onChanged;
            // onChanged is called without a null check, so it must be non-null.
            changedCallback.invoke(boxedTarget);
        }

        return Unit.INSTANCE;
    }
}
