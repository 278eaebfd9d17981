/*
 * Runnable that starts or stops playback on one HaCameraHlsPlayer, so either call can be run as a
 * plain task.
 */
package com.example.ava.services;

public final class HlsPlayerRunnable implements Runnable {
    public final int kind;
    public final HaCameraHlsPlayer player;

    public HlsPlayerRunnable(HaCameraHlsPlayer haCameraHlsPlayer, int i) {
        this.kind = i;
        this.player = haCameraHlsPlayer;
    }

    @Override
    public final void run() {
        // Kind 0 starts playback; all other kinds stop it.
        switch (this.kind) {
            case 0:
                HaCameraHlsPlayer.startPlayback(this.player);
                return;
            default:
                HaCameraHlsPlayer.stopPlayback(this.player);
                return;
        }
    }
}
