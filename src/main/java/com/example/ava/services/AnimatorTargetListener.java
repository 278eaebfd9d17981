/*
 * Shared animator update listener that sends each frame's ValueAnimator, together with a stored
 * target, to a per-service update handler chosen by kind. The target is held as Object and is only
 * cast when a frame arrives.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;

import com.example.ava.ui.FrostedGlassHost;

public final class AnimatorTargetListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Must be the type the kind expects: a FrostedGlassHost for 0, the named service for 1 and 2,
     * and a VinylCoverService otherwise. If not, the cast throws ClassCastException on the first
     * frame.
     */
    public final Object target;

    public AnimatorTargetListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                DreamClockService.i((FrostedGlassHost) this.target, valueAnimator);
                return;
            case 1:
                FloatingWindowService.M((FloatingWindowService) this.target, valueAnimator);
                return;
            case 2:
                HaSwitchOverlayService.e((HaSwitchOverlayService) this.target, valueAnimator);
                return;
            default:
                VinylCoverService.e((VinylCoverService) this.target, valueAnimator);
                return;
        }
    }
}
