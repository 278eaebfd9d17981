/*
 * Runnable that calls one of three ScreensaverService steps: schedule the next round, stop the
 * screensaver, or refresh its content.
 */
package com.example.ava.services;

public final class ScreensaverRunnable implements Runnable {
    public final int kind;
    public final ScreensaverService service;

    public ScreensaverRunnable(ScreensaverService screensaverService, int i) {
        this.kind = i;
        this.service = screensaverService;
    }

    @Override
    public final void run() {
        // 0 schedules the next round, 1 stops, and all other values refresh, so an unknown kind
        // refreshes rather than doing nothing.
        switch (this.kind) {
            case 0:
                ScreensaverService.scheduleNext(this.service);
                return;
            case 1:
                ScreensaverService.stopScreensaver(this.service);
                return;
            default:
                ScreensaverService.refreshContent(this.service);
                return;
        }
    }
}
