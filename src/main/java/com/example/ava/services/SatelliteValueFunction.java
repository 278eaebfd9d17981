/*
 * Function1 bound to a VoiceSatelliteService that casts its single argument to the type each kind
 * expects and passes it to one of eighteen static service methods. Across the kinds the argument
 * may be a Float, String, WakeWordEngine, Long, Integer or Boolean, so each kind must be paired
 * with a value of the matching type.
 */
package com.example.ava.services;

import com.example.ava.settings.WakeWordEngine;

import kotlin.jvm.functions.Function1;

public final class SatelliteValueFunction implements Function1 {
    public final int kind;
    public final VoiceSatelliteService service;

    public SatelliteValueFunction(VoiceSatelliteService voiceSatelliteService, int i) {
        this.kind = i;
        this.service = voiceSatelliteService;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1, 2, 3, 4, 10 and 15 take reference types, so null passes through; the Long,
        // Integer, Boolean and unboxed Float cases throw NullPointerException on null.
        switch (this.kind) {
            case 0:
                // Unlike kinds 6 and 16 and the default, kind 0 keeps the Float boxed, so o0
                // receives a null argument as is.
                return VoiceSatelliteService.o0(this.service, (Float) obj);
            case 1:
                return VoiceSatelliteService.r(this.service, (String) obj);
            case 2:
                return VoiceSatelliteService.g0(this.service, (WakeWordEngine) obj);
            case 3:
                return VoiceSatelliteService.w(this.service, (String) obj);
            case 4:
                return VoiceSatelliteService.k0(this.service, (String) obj);
            case 5:
                return VoiceSatelliteService.m0(this.service, ((Long) obj).longValue());
            case 6:
                return VoiceSatelliteService.a(this.service, ((Float) obj).floatValue());
            case 7:
                return VoiceSatelliteService.N(this.service, ((Long) obj).longValue());
            case 8:
                return VoiceSatelliteService.R(this.service, ((Integer) obj).intValue());
            case 9:
                return VoiceSatelliteService.p0(this.service, ((Boolean) obj).booleanValue());
            case 10:
                return VoiceSatelliteService.f(this.service, (String) obj);
            case 11:
                return VoiceSatelliteService.T(this.service, ((Integer) obj).intValue());
            case 12:
                return VoiceSatelliteService.l0(this.service, ((Boolean) obj).booleanValue());
            case 13:
                return VoiceSatelliteService.z(this.service, ((Boolean) obj).booleanValue());
            case 14:
                return VoiceSatelliteService.c0(this.service, ((Long) obj).longValue());
            case 15:
                return VoiceSatelliteService.n(this.service, (String) obj);
            case 16:
                return VoiceSatelliteService.M(this.service, ((Float) obj).floatValue());
            // Covers kind 17 and any other value, unboxing a Float; e.g. an Integer argument
            // throws ClassCastException.
            default:
                return VoiceSatelliteService.f0(this.service, ((Float) obj).floatValue());
        }
    }
}
