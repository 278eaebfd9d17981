package com.example.ava.touchpad;

/**
 * Redraws the marks view every frame until no marks are left.
 */
public final class AutoMarksRunnable implements Runnable {
    public final TouchPadAutoMarksView view;

    public AutoMarksRunnable(TouchPadAutoMarksView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        TouchPadAutoMarksView view = this.view;
        // Pruning before the emptiness check lets expired marks stop the loop. The last pass still
        // redraws.
        view.prune();
        view.invalidate();
        if (!view.marks.isEmpty()) {
            // 16 ms is about one frame at 60 Hz.
            view.handler.postDelayed(this, 16L);
        }
    }
}
