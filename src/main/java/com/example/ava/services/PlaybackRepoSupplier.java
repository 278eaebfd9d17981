/*
 * Function0 capturing a playback service and a CameraEntityHolder; invoking it returns the result
 * of static e or d, chosen by kind.
 */
package com.example.ava.services;

import app.voice.CameraEntityHolder;

import kotlin.jvm.functions.Function0;

public final class PlaybackRepoSupplier implements Function0 {
    public final int kind;
    public final VoiceMessagePlaybackOverlayService service;
    public final CameraEntityHolder repository;

    public PlaybackRepoSupplier(VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService, CameraEntityHolder cameraEntityHolder, int i) {
        this.kind = i;
        this.service = voiceMessagePlaybackOverlayService;
        this.repository = cameraEntityHolder;
    }

    @Override
    public final Object invoke() {
        // The static calls take the holder first and the service second, the reverse of the
        // constructor order; kind 0 selects e, any other kind d.
        switch (this.kind) {
            case 0:
                // The local only renames the field; the same service reference is passed.
                VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService = this.service;
                return VoiceMessagePlaybackOverlayService.e(this.repository, voiceMessagePlaybackOverlayService);
            default:
                VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService2 = this.service;
                return VoiceMessagePlaybackOverlayService.d(this.repository, voiceMessagePlaybackOverlayService2);
        }
    }
}
