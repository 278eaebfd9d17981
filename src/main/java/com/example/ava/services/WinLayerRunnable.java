/*
 * Runnable that adds a Win to, or removes it from, a WindowHost, so either change can run as a
 * plain task.
 */
package com.example.ava.services;

import app.overlay.WindowHost;

public final class WinLayerRunnable implements Runnable {
    public final int kind;
    public final AppWindowService.Win win;
    public final WindowHost layer;

    public WinLayerRunnable(AppWindowService.Win win, WindowHost windowHost, int i) {
        this.kind = i;
        this.win = win;
        this.layer = windowHost;
    }

    @Override
    public final void run() {
        // Kind 0 adds the window to the host; any other kind removes it.
        switch (this.kind) {
            case 0:
                AppWindowService.Win.addToHost(this.win, this.layer);
                return;
            default:
                AppWindowService.Win.removeFromHost(this.win, this.layer);
                return;
        }
    }
}
