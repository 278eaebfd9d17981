/*
 * Kotlin single-argument function that routes a value to one of seven handlers across window,
 * sidebar, clock, quick entity, screensaver and voice message overlays. Kind picks the handler,
 * and target holds its owner.
 */
package com.example.ava.services;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

public final class OverlayFrameFunction implements Function1 {
    public final int kind;
    /**
     * Owner object whose type must match kind, in order for kinds 0 through 6 and above: Win,
     * AppWindowService, BrowserSidebarOverlayView, DreamClockSeasonLayer, QuickEntityOverlayView,
     * ScreensaverService, VoiceMessageOverlayService.
     */
    public final Object target;

    public OverlayFrameFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type also varies with kind: Boolean, ValueAnimator, Float, Integer and Rect
        // for kinds 0 to 4, then an OverlayLayerSplit.Frame for kind 5 and every higher value. A
        // wrong pairing throws ClassCastException here.
        switch (this.kind) {
            case 0:
                return AppWindowService.Win.onFlagChanged((AppWindowService.Win) this.target, (Boolean) obj);
            case 1:
                // static companion method reached through a typed null reference
                return ((AppWindowService.Companion) null).onAnimatorUpdate((AppWindowService) this.target, (ValueAnimator) obj);
            case 2:
                return BrowserSidebarOverlayView.applyProgress((BrowserSidebarOverlayView) this.target, (Float) obj);
            case 3:
                return DreamClockSeasonLayer.applyIndex((DreamClockSeasonLayer) this.target, (Integer) obj);
            case 4:
                return QuickEntityOverlayView.applyBounds((QuickEntityOverlayView) this.target, (Rect) obj);
            case 5:
                return ScreensaverService.applyFrame((ScreensaverService) this.target, (OverlayLayerSplit.Frame) obj);
            default:
                return VoiceMessageOverlayService.applyFrame((VoiceMessageOverlayService) this.target, (OverlayLayerSplit.Frame) obj);
        }
    }
}
