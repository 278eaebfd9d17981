/*
 * Runnable bound to a VoiceMessagePlaybackOverlayService that, when run, calls one of five static
 * service actions chosen by kind, with the service as the only argument.
 */
package com.example.ava.services;

public final class PlaybackActionRunnable implements Runnable {
    public final int kind;
    public final VoiceMessagePlaybackOverlayService service;

    public PlaybackActionRunnable(VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService, int i) {
        this.kind = i;
        this.service = voiceMessagePlaybackOverlayService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 3 map to g, m, f and h in that order; 4 and any other value, including
        // negatives, fall through to Companion.a.
        switch (this.kind) {
            case 0:
                VoiceMessagePlaybackOverlayService.g(this.service);
                return;
            case 1:
                VoiceMessagePlaybackOverlayService.m(this.service);
                return;
            case 2:
                VoiceMessagePlaybackOverlayService.f(this.service);
                return;
            case 3:
                VoiceMessagePlaybackOverlayService.h(this.service);
                return;
            default:
                VoiceMessagePlaybackOverlayService.Companion.a(this.service);
                return;
        }
    }
}
