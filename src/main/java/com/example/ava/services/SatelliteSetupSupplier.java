/*
 * No-argument function bound to the satellite setup tip overlay service. When invoked, it returns
 * the result of b for kind 0 and of a for any other kind, so the call is deferred until the
 * function is invoked.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class SatelliteSetupSupplier implements Function0<Object> {
    public final int kind;
    public final SatelliteSetupTipOverlayService service;

    public SatelliteSetupSupplier(SatelliteSetupTipOverlayService satelliteSetupTipOverlayService, int kind) {
        this.kind = kind;
        this.service = satelliteSetupTipOverlayService;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SatelliteSetupTipOverlayService.b(this.service);
            default:
                return SatelliteSetupTipOverlayService.a(this.service);
        }
    }
}
