/*
 * Supplies the default callbacks of many overlay services through one ClickAction keyed only by an
 * int. Codes 0 to 13 each call one service's default or unit-returning function. Code 14, and any
 * value outside 0 to 13, falls to the weather overlay default. Nothing but kind is captured, so
 * the same code always reaches the same static call.
 */
package com.example.ava.services;

import app.functions.ClickAction;

public final class OverlayServiceSupplier implements ClickAction {
    public final int kind;

    public OverlayServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            case 0 -> MusicOverlayCallbacks.defaultCallback();
            case 1 -> VoiceSatelliteService$onBluetoothPresenceAlert$1.invokeSuspendLambdaUnit();
            case 2 -> VoiceSatelliteService$playVoiceMessageReceiveSound$1.unit();
            case 3 -> WebViewService$showWebView$2.defaultShowCallback();
            case 4 -> DreamClockService.defaultDreamCallback();
            case 5 -> FloatingWindowService.defaultSphereCallback();
            case 6 -> FloatingWindowService.defaultDismissCallback();
            case 7 -> FloatingWindowService.defaultMoveCallback();
            case 8 -> QuickEntityOverlayService.defaultEntityCallback();
            case 9 -> QuickWakeFabService.defaultFabCallback();
            case 10 -> ScreensaverService.defaultScreensaverCallback();
            case 11 -> VinylCoverService.defaultCoverCallback();
            case 12 -> VoiceSatelliteService.defaultSatelliteCallback();
            case 13 -> VoiceSatelliteService.defaultAlertCallback();
            // Negative and out-of-range codes also land here.
            default -> WeatherOverlayService.defaultWeatherCallback();
        };
    }
}
