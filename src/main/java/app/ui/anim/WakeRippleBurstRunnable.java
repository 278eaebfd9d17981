/*
 * Runs a 2000 ms ripple burst on a wake ripple view, posting itself on each animation frame until
 * done and setting the view's progress through its interpolator and its time in milliseconds. At
 * the end it clears the burst flags and resets progress.
 */
package app.ui.anim;

import android.os.SystemClock;

import com.example.ava.ui.views.WakeRippleView;

public final class WakeRippleBurstRunnable implements Runnable {
    public final WakeRippleView view;

    public WakeRippleBurstRunnable(WakeRippleView wakeRippleView) {
        this.view = wakeRippleView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WakeRippleView wakeRippleView = this.view;
        if (!wakeRippleView.burstRunning) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        long start = wakeRippleView.burstStartUptime;
        long elapsed = uptimeMillis - start;
        // A start time later than now gives a negative gap, which is treated as zero.
        if (elapsed < 0) {
            elapsed = 0;
        }
        // Burst lasts 2000 ms.
        float fraction = kotlin.ranges.RangesKt.coerceIn((float) elapsed / 2000, 0.0f, 1.0f);
        wakeRippleView.progress = wakeRippleView.burstInterpolator.getInterpolation(fraction);
        wakeRippleView.time = (float) elapsed;
        // The final frame resets progress to 0, and the invalidate below draws that reset state.
        if (fraction >= 1.0f) {
            wakeRippleView.burstRunning = false;
            wakeRippleView.wakeBurstActive = false;
            wakeRippleView.progress = 0.0f;
        } else {
            wakeRippleView.postOnAnimation(this);
        }
        // Runs on both branches, so the last frame is drawn too.
        wakeRippleView.invalidate();
    }
}
