/*
 * Choreographer frame callback that measures, on each frame, how far the frame timestamp lies from
 * System.nanoTime. It stores each measurement in a shared buffer guarded by
 * DeviceCapabilities.lock. Once a window of at least two seconds holds 40 or more samples, it
 * builds a snapshot, resets the window, publishes the snapshot and logs when the frost flag flips.
 * It then re-posts itself: on every frame until the snapshot is ready, then every 250 ms.
 */
package app.display;

import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;

public final class FrameSampler implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(long frameTimeNanos) {
        // A positive skew means the frame time lies ahead of the current clock.
        long skewNs = frameTimeNanos - System.nanoTime();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        DisplaySnapshot snapshot;
        boolean changed;
        synchronized (DeviceCapabilities.lock) {
            if (DeviceCapabilities.windowStartMs == 0) {
                DeviceCapabilities.windowStartMs = elapsedRealtime;
            }
            // At most 240 samples are kept per window; later frames in the same window are dropped
            // but still count toward its duration.
            if (DeviceCapabilities.count < 240) {
                long[] deltas = DeviceCapabilities.deltas;
                int index = DeviceCapabilities.count;
                deltas[index] = skewNs;
                DeviceCapabilities.count = index + 1;
            }
            long windowElapsedMs = elapsedRealtime - DeviceCapabilities.windowStartMs;
            // Both limits must hold. Example: 30 samples after 3 s keeps collecting, and 240
            // samples after 1.5 s waits for the 2 s mark.
            if (windowElapsedMs >= 2000 && DeviceCapabilities.count >= 40) {
                snapshot = DeviceCapabilities.buildSnapshot();
                DeviceCapabilities.windowStartMs = elapsedRealtime;
                DeviceCapabilities.count = 0;
            } else {
                snapshot = null;
            }
        }
        if (snapshot != null) {
            // hasLast suppresses the log on the first snapshot. The published fields are written
            // after the lock is released.
            if (DeviceCapabilities.hasLast && snapshot.frostInsteadOfBlur != DeviceCapabilities.lastFrost) {
                changed = true;
            } else {
                changed = false;
            }
            DeviceCapabilities.lastFrost = snapshot.frostInsteadOfBlur;
            DeviceCapabilities.snapshot = snapshot;
            DeviceCapabilities.hasLast = true;
            if (changed) {
                Log.i("DisplayClock", "vsync frost=" + snapshot.frostInsteadOfBlur + " p95=" + snapshot.skewP95Ns + "ns late8ms=" + snapshot.lateOver8ms + "/" + snapshot.samples);
            }
        }
        Choreographer choreographerInstance = Choreographer.getInstance();
        // The shared snapshot is read even on frames that built none, so it must be set before the
        // first callback runs.
        if (DeviceCapabilities.snapshot.ready) {
            choreographerInstance.postFrameCallbackDelayed(this, 250);
        } else {
            choreographerInstance.postFrameCallback(this);
        }
    }
}
