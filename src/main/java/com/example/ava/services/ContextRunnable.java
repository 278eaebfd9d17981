/*
 * Runnable that passes a stored Context to one of two static methods chosen by a kind code: 0
 * calls OverlayZOrderCoordinator.restackOverlays and any other value calls
 * QuickEntityOverlayView.hideOverlay.
 */
package com.example.ava.services;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ContextRunnable(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OverlayZOrderCoordinator.restackOverlays(this.context);
                return;
            default:
                QuickEntityOverlayView.hideOverlay(this.context);
                return;
        }
    }
}
