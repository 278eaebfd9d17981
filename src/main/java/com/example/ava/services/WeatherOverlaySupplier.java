/*
 * Function0 that calls WeatherOverlayService.onShown on a stored service for kind 0 and onHidden
 * for any other kind, returning the chosen method's result.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class WeatherOverlaySupplier implements Function0 {
    public final int kind;
    public final WeatherOverlayService service;

    public WeatherOverlaySupplier(WeatherOverlayService weatherOverlayService, int i) {
        this.kind = i;
        this.service = weatherOverlayService;
    }

    @Override // Function0
    public final Object invoke() {
        // The code is final, so each instance always triggers the same one of the two callbacks.
        switch (this.kind) {
            case 0:
                WeatherOverlayService weatherOverlayService = this.service;
                return WeatherOverlayService.onShown(weatherOverlayService);
            default:
                WeatherOverlayService weatherOverlayService2 = this.service;
                return WeatherOverlayService.onHidden(weatherOverlayService2);
        }
    }
}
