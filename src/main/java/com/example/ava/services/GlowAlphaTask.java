/*
 * Runnable that applies a stored alpha value to a stored View through one of two Companion
 * methods, picked by a kind code.
 */
package com.example.ava.services;

import android.view.View;

import com.example.ava.ui.views.ChorusYieldGlowView;
import com.example.ava.ui.views.VoiceStateOverlayView;

public final class GlowAlphaTask implements Runnable {
    public final int kind;
    public final float alpha;
    public final View view;

    public GlowAlphaTask(View view, int i, float f) {
        this.kind = i;
        this.view = view;
        this.alpha = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 casts the view to ChorusYieldGlowView and any other kind to
        // VoiceStateOverlayView, so the view's type must match the code or run throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                View view = this.view;
                float f = this.alpha;
                ChorusWakeBlurService.Companion.applyGlowAlpha((ChorusYieldGlowView) view, f);
                return;
            default:
                WakeRippleService.Companion.applyOverlayAlpha((VoiceStateOverlayView) this.view, this.alpha);
                return;
        }
    }
}
