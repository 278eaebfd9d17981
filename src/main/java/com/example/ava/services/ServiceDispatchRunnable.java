/*
 * Packs one deferred call for many overlay services into a Runnable with two untyped arguments and
 * a kind. run casts first and second to the types that kind expects, then calls the matching
 * static helper. A caller must pair each kind with the right argument types, or the cast throws
 * ClassCastException. Kinds 0 to 17 are listed; any other value attaches a web view.
 */
package com.example.ava.services;

import app.weather.WeatherData;
import app.functions.ClickAction;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ServiceDispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Argument order differs per kind. The service usually comes first, but kinds 0, 1, 2 and 7
     * pass it second.
     */
    public final Object first, second;

    public ServiceDispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public void run() {
        switch (kind) {
            case 0 -> AppWindowService$Win$raiseToFrontMasked$1.finishCoverRaise((AppWindowService.Win) first, (AppWindowService) second);
            case 1 -> FloatingWindowService.animateSphere((FloatingWindowService.EsperSphereView) first, (FloatingWindowService) second);
            case 2 -> QuickWakeFabService.QuickWakeFabView.snapToEdge((QuickWakeFabService.QuickWakeFabView) first, (QuickWakeFabService) second);
            case 3 -> VoiceMessagePlaybackOverlayService$playIncomingSound$1.playSound((VoiceMessagePlaybackOverlayService) first, (Uri) second);
            case 4 -> WebViewService.applyDormancyStep((WebViewService) first, (WebViewService.DormancyStep) second);
            case 5 -> DreamClockService.updateWeather((DreamClockService) first, (WeatherData) second);
            case 6 -> FloatingWindowService.attachRoot((FloatingWindowService) first, (FrameLayout) second);
            case 7 -> NotificationBannerOverlay.bindText((TextView) first, (NotificationBannerOverlay) second);
            // Kind 8 carries no service; it runs the given action on the given layer.
            case 8 -> OverlayLayerSplit.runOnLayer((OverlayLayerSplit.Layer) first, (ClickAction) second);
            case 9 -> QuickEntityCameraRenderer.loadSnapshot((QuickEntityCameraRenderer) first, (String) second);
            case 10 -> {
                // First is cast to the service but passed after the view, to match removeView's
                // parameter order.
                QuickEntityOverlayService __receiver = (QuickEntityOverlayService) first;
                QuickEntityOverlayService.removeView((View) second, __receiver);
            }
            case 11 -> QuickWakeFabService.updateLabel((QuickWakeFabService) first, (TextView) second);
            case 12 -> QuickWakeFabService.attachFab((QuickWakeFabService) first, (FrameLayout) second);
            case 13 -> ScreensaverService.attachScreensaverView((ScreensaverService) first, (View) second);
            case 14 -> VinylCoverService.attachOverlayView((VinylCoverService) first, (View) second);
            case 15 -> VinylCoverService.Companion.applyCoverBitmap((VinylCoverService) first, (Bitmap) second);
            case 16 -> WeatherOverlayService.showWeather((WeatherOverlayService) first, (WeatherData) second);
            case 17 -> WebViewService.runAfterLayout((WebViewService) first, (ClickAction) second);
            default -> WebViewService.attachWebView((WebViewService) first, (WebView) second);
        }
    }
}
