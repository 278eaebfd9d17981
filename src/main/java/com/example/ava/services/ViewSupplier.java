/*
 * Kotlin no-argument function that applies one update to a captured View: a screensaver pixel
 * shift, a voice message overlay update or a weather overlay update.
 */
package com.example.ava.services;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewSupplier implements Function0 {
    public final int kind;
    public final View view;

    public ViewSupplier(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // 0 shifts the view, 1 updates the voice message view, and every other kind updates the
        // weather view.
        switch (this.kind) {
            case 0:
                return ScreensaverPixelShift.shiftView(this.view);
            case 1:
                return VoiceMessageOverlayService.updateView(this.view);
            default:
                return WeatherOverlayService.updateView(this.view);
        }
    }
}
