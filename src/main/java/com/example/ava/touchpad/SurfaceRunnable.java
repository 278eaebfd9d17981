package com.example.ava.touchpad;

/**
 * Runnable posted by the pad surface; {@code kind} selects the update to run.
 */
public final class SurfaceRunnable implements Runnable {
    public final int kind;
    public final TouchPadSurfaceView view;

    public SurfaceRunnable(TouchPadSurfaceView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 0 runs the scheduled update, and any other value runs the deferred one.
        switch (kind) {
            case 0:
                TouchPadSurfaceView.runScheduledUpdate(view);
                break;
            default:
                TouchPadSurfaceView.runDeferredUpdate(view);
                break;
        }
    }
}
