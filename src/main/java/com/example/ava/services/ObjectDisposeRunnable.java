/*
 * Runnable that holds one untyped target and, when run, casts it to the type the kind's handler
 * expects and calls that static method. Seventeen handlers across many services and views share
 * this one class: kinds 0 through 15 each name a specific handler, and any other value goes to
 * WebViewService.e0. Because the target is stored as Object, the constructor accepts any value,
 * and a mismatch between kind and target type only shows up when run is called.
 */
package com.example.ava.services;

import com.example.ava.settings.SettingsStyleSettings;

import kotlin.jvm.functions.Function0;

import app.voice2.DeferredAction;

import app.weather.WeatherData;

public final class ObjectDisposeRunnable implements Runnable {
    public final int kind;
    /**
     * Held as Object so a single field can carry any of the target types; its real type must match
     * what the kind casts to.
     */
    public final Object target;

    public ObjectDisposeRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target; e.g. kind 4 given a DreamClockService throws ClassCastException,
        // because kind 4 casts to BrowserNavHintView. A null target passes every cast and reaches
        // the handler as null.
        switch (this.kind) {
            case 0:
                OverlayBackDock.c((OverlayBackDock) this.target);
                return;
            case 1:
                OverlayLayerSplit$ensureSettings$1.d((SettingsStyleSettings) this.target);
                return;
            case 2:
                QuickWakeFabService.GestureRoot.d((QuickWakeFabService.GestureRoot) this.target);
                return;
            case 3:
                AiBrowserService.b((AiBrowserService) this.target);
                return;
            case 4:
                BrowserNavHintView.a((BrowserNavHintView) this.target);
                return;
            case 5:
                DreamClockService.f((DreamClockService) this.target);
                return;
            case 6:
                OverlayLayerSplit.e((OverlayLayerSplit.Layer) this.target);
                return;
            case 7:
                // Kind 7 casts to Kotlin Function0, so any zero-argument function object fits
                // here.
                OverlayLayerSplit.b((Function0) this.target);
                return;
            case 8:
                QuickEntityOverlayView.c((QuickEntityOverlayView) this.target);
                return;
            case 9:
                ScreensaverService.Companion.a((WeatherData) this.target);
                return;
            case 10:
                VinylCoverService.z((ToolRequest) this.target);
                return;
            case 11:
                VoiceSatelliteService.Q((DeferredAction) this.target);
                return;
            case 12:
                VolumeControlService.a((VolumeControlService) this.target);
                return;
            case 13:
                VolumeControlService.b((VolumeControlService.VolumeView) this.target);
                return;
            case 14:
                WeatherOverlayService.d((WeatherOverlayService) this.target);
                return;
            case 15:
                WeatherOverlayView.a((WeatherOverlayView) this.target);
                return;
            // Catches 16 and any other value, negatives included, casting the target to
            // WebViewStringSupplier.
            default:
                WebViewService.e0((WebViewStringSupplier) this.target);
                return;
        }
    }
}
