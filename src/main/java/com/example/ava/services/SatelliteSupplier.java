/*
 * Function0 bound to a VoiceSatelliteService that returns the result of one of twenty-six static
 * service methods, the one picked by kind. One class serves many zero-argument callbacks, each
 * built with its own fixed kind, so the number passed to the constructor alone decides which
 * method runs.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class SatelliteSupplier implements Function0 {
    /**
     * Fixed at construction; 0 to 24 each pick their own method, and 25 or any value outside 0 to
     * 24 shares the default.
     */
    public final int kind;
    public final VoiceSatelliteService service;

    public SatelliteSupplier(VoiceSatelliteService voiceSatelliteService, int i) {
        this.kind = i;
        this.service = voiceSatelliteService;
    }

    @Override
    public final Object invoke() {
        // Lookup is by exact kind: e.g. kind 12 returns the result of Z and kind 13 that of e0.
        // Renumbering a case changes what any instance built with that number does.
        switch (this.kind) {
            case 0:
                return VoiceSatelliteService.E(this.service);
            case 1:
                return VoiceSatelliteService.x(this.service);
            case 2:
                return VoiceSatelliteService.i0(this.service);
            case 3:
                return VoiceSatelliteService.u(this.service);
            case 4:
                return VoiceSatelliteService.j0(this.service);
            case 5:
                return VoiceSatelliteService.g(this.service);
            case 6:
                return VoiceSatelliteService.k(this.service);
            case 7:
                return VoiceSatelliteService.v(this.service);
            case 8:
                return VoiceSatelliteService.e(this.service);
            case 9:
                return VoiceSatelliteService.p(this.service);
            case 10:
                return VoiceSatelliteService.D(this.service);
            case 11:
                return VoiceSatelliteService.l(this.service);
            case 12:
                return VoiceSatelliteService.Z(this.service);
            case 13:
                return VoiceSatelliteService.e0(this.service);
            case 14:
                return VoiceSatelliteService.n0(this.service);
            case 15:
                return VoiceSatelliteService.O(this.service);
            case 16:
                return VoiceSatelliteService.F(this.service);
            case 17:
                return VoiceSatelliteService.d(this.service);
            case 18:
                return VoiceSatelliteService.B(this.service);
            case 19:
                return VoiceSatelliteService.P(this.service);
            case 20:
                return VoiceSatelliteService.A(this.service);
            case 21:
                return VoiceSatelliteService.Y(this.service);
            case 22:
                return VoiceSatelliteService.i(this.service);
            case 23:
                return VoiceSatelliteService.o(this.service);
            case 24:
                return VoiceSatelliteService.q(this.service);
            // Kind 25, and any negative or larger value, returns the result of j, so an
            // out-of-range kind is not rejected.
            default:
                return VoiceSatelliteService.j(this.service);
        }
    }
}
