/*
 * Function0 that returns one of three values computed by VoiceMessagePlaybackOverlayService static
 * methods for the captured service.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class PlaybackSupplier implements Function0 {
    public final int kind;
    public final VoiceMessagePlaybackOverlayService service;

    public PlaybackSupplier(VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService, int i) {
        this.kind = i;
        this.service = voiceMessagePlaybackOverlayService;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the result of i, kind 1 that of l, and kind 2 or any other value that of
        // c.
        switch (this.kind) {
            case 0:
                return VoiceMessagePlaybackOverlayService.i(this.service);
            case 1:
                return VoiceMessagePlaybackOverlayService.l(this.service);
            default:
                return VoiceMessagePlaybackOverlayService.c(this.service);
        }
    }
}
