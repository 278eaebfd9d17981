/*
 * Function1 that routes a single value to one of seven static DreamClockService handlers, chosen
 * by a kind code fixed at construction and always paired with the stored service. Kinds 0 to 5
 * return the handler's own result to the caller, while any other kind returns Unit after calling
 * onWeatherUpdate.
 */
package com.example.ava.services;

import com.example.ava.settings.DreamClockFace;
import com.example.ava.settings.DreamClockFlipFont;
import com.example.ava.settings.DreamClockFlipStyle;

public final class DreamClockFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the handler; it is final, so one instance always feeds the same callback.
     */
    public final int kind;
    public final DreamClockService service;

    public DreamClockFunction(DreamClockService dreamClockService, int i) {
        this.kind = i;
        this.service = dreamClockService;
    }

    /**
     * The argument type follows kind: DreamClockFace for 0, OverlayLayerSplit.Frame for 1,
     * DreamClockFlipStyle for 2, DreamClockFlipFont for 3, Boolean for 4 and 5, and WeatherData for any
     * other value.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DreamClockService dreamClockService = this.service;
                DreamClockFace dreamClockFace = (DreamClockFace) obj;
                return DreamClockService.onFaceChanged(dreamClockService, dreamClockFace);
            case 1:
                DreamClockService dreamClockService2 = this.service;
                return DreamClockService.onFrameChanged(dreamClockService2, (OverlayLayerSplit.Frame) obj);
            case 2:
                DreamClockService dreamClockService3 = this.service;
                return DreamClockService.onFlipStyleChanged(dreamClockService3, (DreamClockFlipStyle) obj);
            case 3:
                DreamClockService dreamClockService4 = this.service;
                return DreamClockService.onFlipFontChanged(dreamClockService4, (DreamClockFlipFont) obj);
            case 4:
                DreamClockService dreamClockService5 = this.service;
                // The Boolean is unboxed before the call, so a null argument throws
                // NullPointerException here rather than reaching the handler.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return DreamClockService.onSecondsToggled(dreamClockService5, booleanValue);
            case 5:
                DreamClockService dreamClockService6 = this.service;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return DreamClockService.onWeatherToggled(dreamClockService6, booleanValue2);
            // Reached for 6 and any other unlisted value, including negatives; unlike the cases
            // above it discards the handler result and returns Unit.
            default:
                DreamClockService dreamClockService7 = this.service;
                DreamClockService.onWeatherUpdate(dreamClockService7, (app.weather.WeatherData) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
