package com.example.ava.services;

import L5.Function0;

/**
 * Supplies a value from the setup-tip overlay service. Kind 0 reads b, and every other kind reads
 * a.
 */
public final class SatelliteSetupSupplier implements Function0 {
    public final int kind;
    public final SatelliteSetupTipOverlayService service;

    public SatelliteSetupSupplier(SatelliteSetupTipOverlayService satelliteSetupTipOverlayService, int kind) {
        this.kind = kind;
        this.service = satelliteSetupTipOverlayService;
    }

    @Override // L5.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SatelliteSetupTipOverlayService.b(this.service);
            default:
                return SatelliteSetupTipOverlayService.a(this.service);
        }
    }
}
