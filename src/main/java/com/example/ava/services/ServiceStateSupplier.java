/*
 * No-argument function that returns a value produced from one stored target by a static routine on
 * the matching class. The kind, fixed at construction, picks among eleven routines, ranging from
 * the AI browser and dream clock through the quick entity and screensaver classes to the voice
 * satellite service.
 */
package com.example.ava.services;

import L5.Function0;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceStateSupplier implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match the kind's cast, for example a DispatchingThunk for kind 3 or an
     * AtomicReference for kind 10 and above. Otherwise invoke throws ClassCastException.
     */
    public final Object target;

    public ServiceStateSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // L5.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AiBrowserService.a((AiBrowserService) this.target);
            case 1:
                return DreamClockService.e((DreamClockService) this.target);
            case 2:
                return DreamClockView.a((DreamClockView) this.target);
            case 3:
                return FloatingWindowService.c((DispatchingThunk) this.target);
            case 4:
                return QuickEntityCameraRenderer.c((QuickEntityCameraRenderer) this.target);
            case 5:
                return QuickEntityOverlayService.e((QuickEntityOverlayService) this.target);
            case 6:
                return QuickEntityOverlayView.d((QuickEntityOverlayView) this.target);
            case 7:
                return ScreensaverPixelShift.b((ScreensaverPixelShift.Sink) this.target);
            case 8:
                return ScreensaverService.d((ScreensaverView) this.target);
            case 9:
                return ScreensaverWebViewService.n((ScreensaverWebViewService) this.target);
            default:
                return VoiceSatelliteService.C((AtomicReference) this.target);
        }
    }
}
