/*
 * Glides the cursor in a straight line toward an end point, one frame every 16 ms on
 * CursorController's handler. It resumes the waiting coroutine with Unit once the glide ends or no
 * longer applies. Position is recomputed from elapsed uptime on every run, so delayed frames jump
 * ahead rather than lengthen the glide.
 */
package com.example.ava.touchpad;

import android.os.SystemClock;

public final class CursorGlideTask implements Runnable {
    public final int kind;
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final long startTime;
    public final long duration;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;

    public CursorGlideTask(int kind, kotlinx.coroutines.CancellableContinuation continuation, long startTime, long duration,
                           float startX, float endX, float startY, float endY) {
        this.kind = kind;
        this.continuation = continuation;
        this.startTime = startTime;
        this.duration = duration;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final void run() {
        int generation = CursorController.glideGeneration;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        // Kind is the glide generation this step belongs to; stale glides just resume.
        if (this.kind == generation && CursorController.cursorView != null) {
            // Elapsed time over duration, clamped to [0, 1]. For a 200 ms glide started at uptime
            // 1000, a run at 1100 gives 0.5, which puts the cursor halfway between start and end
            // on each axis.
            float progress = kotlin.ranges.RangesKt.coerceIn((float) (SystemClock.uptimeMillis() - startTime) / duration, 0.0F, 1.0F);
            float x = kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F) * (endX - startX) + startX;
            CursorController.moveTo(x, kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F) * (endY - startY) + startY, true);
            if (progress < 1.0F) {
                CursorController.handler.postDelayed(this, 16L);
                return;
            }
            // At full progress the cursor mode is reset to NONE before resuming. If the
            // continuation was already cancelled, nothing more happens and the task is not
            // reposted.
            if (continuation.isActive()) {
                TouchPadCursorView cursorView = CursorController.cursorView;
                if (cursorView != null) {
                    cursorView.setMode(ActionDispatcherKind.NONE);
                }
                continuation.resumeWith(unit);
                return;
            }
        } else if (continuation.isActive()) {
            continuation.resumeWith(unit);
        }
    }
}
