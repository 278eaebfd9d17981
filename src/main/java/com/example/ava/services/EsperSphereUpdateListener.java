/*
 * Forwards every frame of a ValueAnimator to either the pulse handler or the spin handler of one
 * EsperSphereView, so a single listener class serves both animations.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;

public final class EsperSphereUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final FloatingWindowService.EsperSphereView view;

    public EsperSphereUpdateListener(FloatingWindowService.EsperSphereView esperSphereView, int i) {
        this.kind = i;
        this.view = esperSphereView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 drives the pulse. Every other kind drives the spin, so an unexpected value is
        // treated as spin.
        switch (this.kind) {
            case 0:
                FloatingWindowService.EsperSphereView.onPulseUpdate(this.view, valueAnimator);
                return;
            default:
                FloatingWindowService.EsperSphereView.onSpinUpdate(this.view, valueAnimator);
                return;
        }
    }
}
