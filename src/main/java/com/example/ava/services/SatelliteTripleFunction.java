package com.example.ava.services;

import kotlin.jvm.functions.Function3;

import app.voice2.SatelliteController;

/**
 * A single three-argument callback taking two Longs and a String. A null Long throws
 * NullPointerException when unboxed.
 */
public final class SatelliteTripleFunction implements Function3 {
    public final VoiceSatelliteService service;
    public final SatelliteController options;

    public SatelliteTripleFunction(VoiceSatelliteService voiceSatelliteService, SatelliteController satelliteController) {
        this.service = voiceSatelliteService;
        this.options = satelliteController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return VoiceSatelliteService.V(this.service, this.options, ((Long) obj).longValue(), ((Long) obj2).longValue(), (String) obj3);
    }
}
