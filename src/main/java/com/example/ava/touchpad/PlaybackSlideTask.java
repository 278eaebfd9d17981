/*
 * Moves the overlay's cursor in a straight line during macro playback. It reposts itself every 16
 * ms on the owner's handler until it arrives, then runs the optional callback.
 */
package com.example.ava.touchpad;

import android.os.SystemClock;

public final class PlaybackSlideTask implements Runnable {
    public final int kind;
    public final TouchPadOverlay owner;
    public final long startTime;
    public final long duration;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;
    public final kotlin.jvm.functions.Function0 callback;

    public PlaybackSlideTask(int kind, TouchPadOverlay owner, long startTime, long duration,
                             float startX, float endX, float startY, float endY, kotlin.jvm.functions.Function0 callback) {
        this.kind = kind;
        this.owner = owner;
        this.startTime = startTime;
        this.duration = duration;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TouchPadOverlay owner = this.owner;
        int generation = owner.gestureSerial;
        // Kind is the slide generation; stop once a newer slide or a non-playing state takes over.
        if (this.kind == generation && owner.autoSession.state == MacroState.PLAY) {
            // Progress is elapsed uptime over duration, clamped to [0, 1]: 300 ms into a 600 ms
            // slide from (0, 0) to (100, 40) puts the cursor at (50, 20).
            float progress = kotlin.ranges.RangesKt.coerceIn((float) (SystemClock.uptimeMillis() - startTime) / duration, 0.0F, 1.0F);
            float x = kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F) * (endX - startX) + startX;
            TouchPadOverlay.moveCursor(owner, x, kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F) * (endY - startY) + startY);
            if (progress < 1.0F) {
                // Each frame recomputes its position from uptime, so a late frame jumps ahead
                // instead of lengthening the slide.
                owner.handler.postDelayed(this, 16L);
                return;
            }
            // Reached only at full progress while the slide is still current; an abandoned slide
            // never runs its callback.
            kotlin.jvm.functions.Function0 callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
