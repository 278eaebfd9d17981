/*
 * Animator update listener that passes a stored view and each frame's ValueAnimator to the dream
 * clock handler for kind 0, or to the notification overlay handler for any other kind.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorViewListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public AnimatorViewListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                DreamClockService.c(this.view, animator);
                return;
            default:
                NotificationOverlayService.p(this.view, animator);
                return;
        }
    }
}
