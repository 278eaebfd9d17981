/*
 * Wraps one notification overlay step as a Runnable that captures only the service. Kind 0 shows
 * the next item, 1 dismisses the current one and 2 refreshes the list. Any other value hides the
 * overlay.
 */
package com.example.ava.services;

public final class NotificationOverlayRunnable implements Runnable {
    public final int kind;
    public final NotificationOverlayService service;

    public NotificationOverlayRunnable(NotificationOverlayService service, int kind) {
        this.kind = kind;
        this.service = service;
    }


    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                NotificationOverlayService.showNext(service);
            }
            case 1 -> {
                NotificationOverlayService.dismissCurrent(service);
            }
            case 2 -> {
                NotificationOverlayService.refreshList(service);
            }
            default -> {
                NotificationOverlayService.hideOverlay(service);
            }
        }
    }
}
