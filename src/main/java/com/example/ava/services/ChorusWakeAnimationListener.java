/*
 * ValueAnimator update listener that, on every animation frame, hands the animator and a stored
 * FrameLayout to one of two static ChorusWakeBlurService callbacks chosen by a kind code.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class ChorusWakeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final FrameLayout layout;

    public ChorusWakeAnimationListener(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.layout = frameLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Kind 0 routes frames to onBlurInUpdate and any other kind to onBlurOutUpdate; the code
        // is final, so one listener serves one branch for its whole life.
        switch (this.kind) {
            case 0:
                FrameLayout frameLayout = this.layout;
                ChorusWakeBlurService.onBlurInUpdate(frameLayout, animator);
                return;
            default:
                FrameLayout frameLayout2 = this.layout;
                ChorusWakeBlurService.onBlurOutUpdate(frameLayout2, animator);
                return;
        }
    }
}
