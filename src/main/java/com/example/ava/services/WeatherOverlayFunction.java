package com.example.ava.services;

public final class WeatherOverlayFunction implements L5.c_2 {
    public final int kind;
    public final WeatherOverlayService service;

    public WeatherOverlayFunction(WeatherOverlayService weatherOverlayService, int i) {
        this.kind = i;
        this.service = weatherOverlayService;
    }

    @Override // L5.c_2
    public final Object invoke(Object obj) {
        // Kind 0 expects a Q3.a_2 value and every other kind expects an OverlayLayerSplit.Frame. A
        // mismatch throws ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                WeatherOverlayService weatherOverlayService = this.service;
                Q3.a_2 weatherData = (Q3.a_2) obj;
                return WeatherOverlayService.onWeatherUpdate(weatherOverlayService, weatherData);
            default:
                WeatherOverlayService weatherOverlayService2 = this.service;
                return WeatherOverlayService.onFrameChanged(weatherOverlayService2, (OverlayLayerSplit.Frame) obj);
        }
    }
}
