/*
 * Runnable capturing a VoiceMessagePlaybackOverlayService and a CameraEntityHolder that, when run,
 * passes both to one of three static service methods chosen by kind. There are two constructors:
 * the three-argument one takes an explicit kind, while the two-argument one, holder first, fixes
 * kind at 1.
 */
package com.example.ava.services;

import app.voice.CameraEntityHolder;

public final class PlaybackStartRunnable implements Runnable {
    public final int kind;
    public final CameraEntityHolder repository;
    public final VoiceMessagePlaybackOverlayService service;

    public PlaybackStartRunnable(VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService, CameraEntityHolder cameraEntityHolder, int i) {
        this.kind = i;
        this.service = voiceMessagePlaybackOverlayService;
        this.repository = cameraEntityHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls n, kind 1 calls j and anything else calls a; every branch passes the holder
        // before the service.
        switch (this.kind) {
            case 0:
                VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService = this.service;
                VoiceMessagePlaybackOverlayService.n(this.repository, voiceMessagePlaybackOverlayService);
                return;
            case 1:
                VoiceMessagePlaybackOverlayService.j(this.repository, this.service);
                return;
            default:
                VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService2 = this.service;
                VoiceMessagePlaybackOverlayService.a(this.repository, voiceMessagePlaybackOverlayService2);
                return;
        }
    }

    /**
     * Shortcut for kind 1: new PlaybackStartRunnable(holder, service) behaves like new
     * PlaybackStartRunnable(service, holder, 1).
     */
    public PlaybackStartRunnable(CameraEntityHolder cameraEntityHolder, VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService) {
        this.kind = 1;
        this.repository = cameraEntityHolder;
        this.service = voiceMessagePlaybackOverlayService;
    }
}
