/*
 * Animator update listener that passes the ValueAnimator, together with the captured
 * NotificationOverlayService, to one of two static handlers chosen by kind.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;

public final class NotificationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final NotificationOverlayService service;

    public NotificationAnimatorListener(NotificationOverlayService notificationOverlayService, int i) {
        this.kind = i;
        this.service = notificationOverlayService;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 routes to k and all other kinds to e; update listeners are called on every
        // animation frame, so the chosen handler runs once per frame.
        switch (this.kind) {
            case 0:
                NotificationOverlayService.k(this.service, valueAnimator);
                return;
            default:
                NotificationOverlayService.e(this.service, valueAnimator);
                return;
        }
    }
}
