/*
 * Function0 bound to a VoiceMessageOverlayService that returns the value of static c, e or b for
 * it.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class VoiceMessageSupplier implements Function0 {
    public final int kind;
    public final VoiceMessageOverlayService service;

    public VoiceMessageSupplier(VoiceMessageOverlayService voiceMessageOverlayService, int i) {
        this.kind = i;
        this.service = voiceMessageOverlayService;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the result of c, kind 1 that of e, and 2 or any other value that of b.
        switch (this.kind) {
            case 0:
                return VoiceMessageOverlayService.c(this.service);
            case 1:
                return VoiceMessageOverlayService.e(this.service);
            default:
                return VoiceMessageOverlayService.b(this.service);
        }
    }
}
