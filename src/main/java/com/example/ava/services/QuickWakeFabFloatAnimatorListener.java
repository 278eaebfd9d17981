/*
 * Animator update listener for the quick-wake button view that also carries a float amount. It
 * hands the view, that amount and each frame's animator to d, w or y according to kind, with kind
 * 2 and above using y.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;

public final class QuickWakeFabFloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction, so every frame of one animation sees the same amount.
     */
    public final float amount;
    public final int kind;
    public final QuickWakeFabService.QuickWakeFabView view;

    public QuickWakeFabFloatAnimatorListener(QuickWakeFabService.QuickWakeFabView quickWakeFabView, float amount, int kind) {
        this.kind = kind;
        this.view = quickWakeFabView;
        this.amount = amount;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                QuickWakeFabService.QuickWakeFabView.d(this.view, this.amount, valueAnimator);
                return;
            case 1:
                QuickWakeFabService.QuickWakeFabView.w(this.view, this.amount, valueAnimator);
                return;
            default:
                QuickWakeFabService.QuickWakeFabView.y(this.view, this.amount, valueAnimator);
                return;
        }
    }
}
