/*
 * Runnable that runs QuickEntityOverlayService.showOverlay on its stored service for kind 0 and
 * hideOverlay for any other kind code.
 */
package com.example.ava.services;

public final class QuickEntityOverlayTask implements Runnable {
    public final int kind;
    public final QuickEntityOverlayService service;

    public QuickEntityOverlayTask(QuickEntityOverlayService quickEntityOverlayService, int i) {
        this.kind = i;
        this.service = quickEntityOverlayService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Negative codes also fall to hideOverlay.
        switch (this.kind) {
            case 0:
                QuickEntityOverlayService.showOverlay(this.service);
                return;
            default:
                QuickEntityOverlayService.hideOverlay(this.service);
                return;
        }
    }
}
