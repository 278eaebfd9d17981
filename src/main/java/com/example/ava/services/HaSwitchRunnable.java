/*
 * Runnable that shows, hides or refreshes the overlay of one HaSwitchOverlayService, so each of
 * those actions can be handed to a thread or handler as a plain task.
 */
package com.example.ava.services;

public final class HaSwitchRunnable implements Runnable {
    public final int kind;
    public final HaSwitchOverlayService service;

    public HaSwitchRunnable(HaSwitchOverlayService haSwitchOverlayService, int i) {
        this.kind = i;
        this.service = haSwitchOverlayService;
    }

    @Override
    public final void run() {
        // 0 shows, 1 hides, and every other value refreshes.
        switch (this.kind) {
            case 0:
                HaSwitchOverlayService.showOverlay(this.service);
                return;
            case 1:
                HaSwitchOverlayService.hideOverlay(this.service);
                return;
            default:
                HaSwitchOverlayService.refreshOverlay(this.service);
                return;
        }
    }
}
