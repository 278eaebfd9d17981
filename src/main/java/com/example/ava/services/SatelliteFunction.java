/*
 * Function1 capturing a VoiceSatelliteService and a SatelliteController; it casts its one argument
 * according to kind and passes it, with both captured objects, to a0, U or y.
 */
package com.example.ava.services;

import app.compat.DeviceAction;

import kotlin.jvm.functions.Function1;

import app.voice2.SatelliteController;

public final class SatelliteFunction implements Function1 {
    public final int kind;
    public final SatelliteController options;
    public final VoiceSatelliteService service;

    public SatelliteFunction(VoiceSatelliteService voiceSatelliteService, SatelliteController satelliteController, int i) {
        this.kind = i;
        this.service = voiceSatelliteService;
        this.options = satelliteController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 needs an Integer, and null throws on unboxing; kind 1 needs a DeviceAction and
        // any other kind a String. A wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return VoiceSatelliteService.a0(this.service, this.options, ((Integer) obj).intValue());
            case 1:
                return VoiceSatelliteService.U(this.service, this.options, (DeviceAction) obj);
            default:
                return VoiceSatelliteService.y(this.service, this.options, (String) obj);
        }
    }
}
