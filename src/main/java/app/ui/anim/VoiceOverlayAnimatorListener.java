/*
 * One class serves three animators: the callbackId given at construction picks which static
 * handler on the overlay view receives each update.
 */
package app.ui.anim;

import android.animation.ValueAnimator;

import com.example.ava.ui.views.VoiceStateOverlayView;

public final class VoiceOverlayAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int callbackId;
    public final VoiceStateOverlayView view;

    public VoiceOverlayAnimatorListener(VoiceStateOverlayView voiceStateOverlayView, int i) {
        this.callbackId = i;
        this.view = voiceStateOverlayView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.callbackId) {
            case 0:
                VoiceStateOverlayView.onPrimaryAnimatorUpdate(this.view, valueAnimator);
                return;
            case 1:
                VoiceStateOverlayView.onSecondaryAnimatorUpdate(this.view, valueAnimator);
                return;
            // Any id other than 0 or 1 goes to the tertiary handler.
            default:
                VoiceStateOverlayView.onTertiaryAnimatorUpdate(this.view, valueAnimator);
                return;
        }
    }
}
