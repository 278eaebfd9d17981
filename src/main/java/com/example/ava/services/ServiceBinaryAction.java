/*
 * Two-argument function bound to one service, for callbacks that take two values. Kind 0 receives
 * a String and a Map for the dream clock, and the default receives two Strings for the voice
 * satellite service. Kinds 1 to 4 receive a q0.Composer and a number, which is unboxed before
 * being handed to the matching overlay service.
 */
package com.example.ava.services;

import L5.Function2;

import android.app.Service;

import java.util.Map;

public final class ServiceBinaryAction implements Function2 {
    public final int kind;
    public final Service service;

    /**
     * The service must be the subclass the kind expects, because invoke casts it without checking
     * and a mismatch throws ClassCastException.
     */
    public ServiceBinaryAction(Service service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return DreamClockService.b((DreamClockService) this.service, (String) obj, (Map) obj2);
            case 1:
                return SatelliteSetupTipOverlayService.c((SatelliteSetupTipOverlayService) this.service, (q0.Composer) obj, ((Number) obj2).intValue());
            case 2:
                return VinylCoverService.H((VinylCoverService) this.service, (q0.Composer) obj, ((Number) obj2).intValue());
            case 3:
                return VoiceMessageOverlayService.f((VoiceMessageOverlayService) this.service, (q0.Composer) obj, ((Number) obj2).intValue());
            case 4:
                return VoiceMessagePlaybackOverlayService.o((VoiceMessagePlaybackOverlayService) this.service, (q0.Composer) obj, ((Number) obj2).intValue());
            default:
                return VoiceSatelliteService.W((VoiceSatelliteService) this.service, (String) obj, (String) obj2);
        }
    }
}
