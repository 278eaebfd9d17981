/*
 * Frame loop for the cursor view's trail. Each run prunes the trail and redraws, then reposts
 * itself after 16 ms only while the mode is not NONE, a pulse or nudge runs, or trail points
 * remain. Once idle, it must be posted again to restart.
 */
package com.example.ava.touchpad;

public final class TrailAnimator implements Runnable {
    public final TouchPadCursorView cursorView;

    public TrailAnimator(TouchPadCursorView cursorView) {
        this.cursorView = cursorView;
    }

    @Override
    public final void run() {
        cursorView.pruneTrail();
        cursorView.invalidate();
        boolean animating = cursorView.mode != ActionDispatcherKind.NONE
                || cursorView.pulsing()
                || cursorView.nudging()
                || !cursorView.trail.isEmpty();
        if (animating) {
            cursorView.handler.postDelayed(this, 16L);
        }
    }
}
