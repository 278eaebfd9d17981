/*
 * Shared animator update listener for the quick-wake button view. One class serves sixteen
 * handlers, with each instance bound to one static frame handler on QuickWakeFabView through its
 * kind. Every frame passes the stored view and the running ValueAnimator to that handler; this
 * class keeps no other state.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;

public final class QuickWakeFabAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The kind is final, so one listener cannot switch handlers, and each distinct animation needs
     * its own instance.
     */
    public final int kind;
    /**
     * Fixed at construction and passed as the first argument to every handler.
     */
    public final QuickWakeFabService.QuickWakeFabView view;

    public QuickWakeFabAnimatorListener(QuickWakeFabService.QuickWakeFabView quickWakeFabView, int kind) {
        this.kind = kind;
        this.view = quickWakeFabView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 0 to 14 have their own case; 15 and any value outside 0 to 14 reach default and
        // run i.
        switch (this.kind) {
            case 0:
                QuickWakeFabService.QuickWakeFabView.n(this.view, valueAnimator);
                return;
            case 1:
                QuickWakeFabService.QuickWakeFabView.A(this.view, valueAnimator);
                return;
            case 2:
                QuickWakeFabService.QuickWakeFabView.z(this.view, valueAnimator);
                return;
            case 3:
                QuickWakeFabService.QuickWakeFabView.r(this.view, valueAnimator);
                return;
            case 4:
                QuickWakeFabService.QuickWakeFabView.m(this.view, valueAnimator);
                return;
            case 5:
                QuickWakeFabService.QuickWakeFabView.l(this.view, valueAnimator);
                return;
            case 6:
                QuickWakeFabService.QuickWakeFabView.p(this.view, valueAnimator);
                return;
            case 7:
                QuickWakeFabService.QuickWakeFabView.b(this.view, valueAnimator);
                return;
            case 8:
                QuickWakeFabService.QuickWakeFabView.e(this.view, valueAnimator);
                return;
            case 9:
                QuickWakeFabService.QuickWakeFabView.f(this.view, valueAnimator);
                return;
            case 10:
                QuickWakeFabService.QuickWakeFabView.c(this.view, valueAnimator);
                return;
            case 11:
                QuickWakeFabService.QuickWakeFabView.u(this.view, valueAnimator);
                return;
            case 12:
                QuickWakeFabService.QuickWakeFabView.k(this.view, valueAnimator);
                return;
            case 13:
                QuickWakeFabService.QuickWakeFabView.o(this.view, valueAnimator);
                return;
            case 14:
                QuickWakeFabService.QuickWakeFabView.h(this.view, valueAnimator);
                return;
            default:
                QuickWakeFabService.QuickWakeFabView.i(this.view, valueAnimator);
                return;
        }
    }
}
