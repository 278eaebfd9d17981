/*
 * Runnable holding a NotificationOverlayService and a View; running it passes both to static
 * handler o or j, chosen by kind.
 */
package com.example.ava.services;

import android.view.View;

public final class NotificationViewRunnable implements Runnable {
    public final int kind;
    public final NotificationOverlayService service;
    public final View view;

    public NotificationViewRunnable(NotificationOverlayService notificationOverlayService, View view, int i) {
        this.kind = i;
        this.service = notificationOverlayService;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 selects o and every other kind j; the view given at construction is passed, not
        // one looked up at run time.
        switch (this.kind) {
            case 0:
                NotificationOverlayService.o(this.service, this.view);
                return;
            default:
                NotificationOverlayService.j(this.service, this.view);
                return;
        }
    }
}
