/*
 * Function2 bound to a VoiceSatelliteService and a SatelliteController that casts its two
 * arguments and forwards them, together with both captured objects, to d0 or t.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function2;

import app.voice2.SatelliteController;

public final class SatelliteBiFunction implements Function2 {
    public final int kind;
    public final VoiceSatelliteService service;
    public final SatelliteController options;

    public SatelliteBiFunction(VoiceSatelliteService voiceSatelliteService, SatelliteController satelliteController, int i) {
        this.kind = i;
        this.service = voiceSatelliteService;
        this.options = satelliteController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects two Strings; other kinds expect a Long then a String, and unboxing a null
        // first argument throws NullPointerException.
        switch (this.kind) {
            case 0:
                return VoiceSatelliteService.d0(this.service, this.options, (String) obj, (String) obj2);
            default:
                return VoiceSatelliteService.t(this.service, this.options, ((Long) obj).longValue(), (String) obj2);
        }
    }
}
