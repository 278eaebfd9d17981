/*
 * Animator update listener that forwards each frame of a ValueAnimator to one of two
 * EsperSphereView handlers. It passes the sphere view, an extra target object and the animator
 * driving the frame.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;

public final class EsperAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final FloatingWindowService.EsperSphereView view;
    /**
     * Held as Object because its type depends on kind: a FloatingWindowService for kind 0,
     * otherwise another ValueAnimator. A mismatch throws ClassCastException on the first frame.
     */
    public final Object target;

    public EsperAnimationListener(FloatingWindowService.EsperSphereView esperSphereView, Object obj, int i) {
        this.kind = i;
        this.view = esperSphereView;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                FloatingWindowService.EsperSphereView.onScaleUpdate(this.view, (FloatingWindowService) this.target, valueAnimator);
                return;
            default:
                FloatingWindowService.EsperSphereView.onFadeUpdate(this.view, (ValueAnimator) this.target, valueAnimator);
                return;
        }
    }
}
