/*
 * Function1 that forwards one argument and a stored WeatherOverlayService to onWeatherUpdate or
 * onFrameChanged, depending on a kind code.
 */
package com.example.ava.services;

public final class WeatherOverlayFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final WeatherOverlayService service;

    public WeatherOverlayFunction(WeatherOverlayService weatherOverlayService, int i) {
        this.kind = i;
        this.service = weatherOverlayService;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a WeatherData value and every other kind expects an OverlayLayerSplit.Frame. A
        // mismatch throws ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                WeatherOverlayService weatherOverlayService = this.service;
                app.weather.WeatherData weatherData = (app.weather.WeatherData) obj;
                // The weather branch returns Unit after the call rather than the handler's result.
                WeatherOverlayService.onWeatherUpdate(weatherOverlayService, weatherData);
                return kotlin.Unit.INSTANCE;
            default:
                WeatherOverlayService weatherOverlayService2 = this.service;
                // Every nonzero code, negatives included, lands here and returns whatever
                // onFrameChanged returns.
                return WeatherOverlayService.onFrameChanged(weatherOverlayService2, (OverlayLayerSplit.Frame) obj);
        }
    }
}
