/*
 * Runnable holding a playback service and a String, passing both when run to one of two static
 * methods chosen by kind.
 */
package com.example.ava.services;

public final class PlaybackStringRunnable implements Runnable {
    public final int kind;
    public final VoiceMessagePlaybackOverlayService service;
    public final String text;

    public PlaybackStringRunnable(VoiceMessagePlaybackOverlayService voiceMessagePlaybackOverlayService, String str, int i) {
        this.kind = i;
        this.service = voiceMessagePlaybackOverlayService;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to VoiceMessagePlaybackOverlayService$startCallRingtone$1.d and any other to
        // k; text is not checked here, so a null reaches the handler unchanged.
        switch (this.kind) {
            case 0:
                VoiceMessagePlaybackOverlayService$startCallRingtone$1.d(this.service, this.text);
                return;
            default:
                VoiceMessagePlaybackOverlayService.k(this.service, this.text);
                return;
        }
    }
}
