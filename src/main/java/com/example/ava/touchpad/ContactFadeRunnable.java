package com.example.ava.touchpad;

import android.os.SystemClock;

/**
 * Redraws the surface every frame while contacts are live or still fading.
 */
public final class ContactFadeRunnable implements Runnable {
    public final TouchPadSurfaceView view;

    public ContactFadeRunnable(TouchPadSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        TouchPadSurfaceView view = this.view;
        // Redraws before the check, so the frame after the fade ends is still drawn.
        view.invalidate();
        long elapsed = SystemClock.uptimeMillis() - view.hintAt;
        long fade = view.contactFadeMs();
        // With a 300 ms fade and 250 ms elapsed, polling continues every 16 ms. Live contacts keep
        // it going whatever the time.
        if (view.contactsLive || elapsed < fade) {
            view.handler.postDelayed(this, 16L);
            return;
        }
        // Faded out — drop the snapshot (and stop polling) once.
        if (view.contactCount > 0) view.clearContacts();
    }
}
