/*
 * ValueAnimator update listener that passes each frame's animator and a stored
 * QuickEntityOverlayView to a static callback chosen by a kind code.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;

public final class QuickEntityAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final QuickEntityOverlayView view;

    public QuickEntityAnimationListener(QuickEntityOverlayView quickEntityOverlayView, int i) {
        this.kind = i;
        this.view = quickEntityOverlayView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Kind 0 feeds onExpandUpdate; any other code feeds onCollapseUpdate on every frame.
        switch (this.kind) {
            case 0:
                QuickEntityOverlayView.onExpandUpdate(this.view, animator);
                return;
            default:
                QuickEntityOverlayView.onCollapseUpdate(this.view, animator);
                return;
        }
    }
}
