/*
 * Wraps a vinyl cover task as a Runnable with only the service captured, so it can be handed to
 * any executor. Kinds 0 to 15 call static helpers on the service class. Kinds 16 to 23 go through
 * the companion's post helpers, and every other value calls healMini.
 */
package com.example.ava.services;

public final class VinylCoverTaskRunnable implements Runnable {
    /**
     * Set once in the constructor, so a given instance always runs the same task.
     */
    public final int kind;
    public final VinylCoverService service;

    public VinylCoverTaskRunnable(VinylCoverService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override public void run() {
        switch (kind) {
            case 0 -> VinylCoverService.refreshCover(service);
            case 1 -> VinylCoverService.refreshProgress(service);
            case 2 -> VinylCoverService.hideOverlay(service);
            case 3 -> VinylCoverService.showOverlay(service);
            case 4 -> VinylCoverService.startSpin(service);
            case 5 -> VinylCoverService.stopSpin(service);
            case 6 -> VinylCoverService.scheduleAutoHide(service);
            case 7 -> VinylCoverService.cancelAutoHide(service);
            case 8 -> VinylCoverService.updateLayout(service);
            case 9 -> VinylCoverService.removeOverlayView(service);
            case 10 -> VinylCoverService.applyTheme(service);
            case 11 -> VinylCoverService.restoreVisibility(service);
            case 12 -> VinylCoverService.syncPlaybackState(service);
            case 13 -> VinylCoverService.pollMetadata(service);
            case 14 -> VinylCoverService.fadeIn(service);
            case 15 -> VinylCoverService.fadeOut(service);
            // Kinds 16 to 23 route through the companion object rather than the static helpers
            // above.
            case 16 -> VinylCoverService.Companion.postRefresh(service);
            case 17 -> VinylCoverService.Companion.postHide(service);
            case 18 -> VinylCoverService.Companion.postShow(service);
            case 19 -> VinylCoverService.Companion.postLayout(service);
            case 20 -> VinylCoverService.Companion.postSpin(service);
            case 21 -> VinylCoverService.Companion.postStop(service);
            case 22 -> VinylCoverService.Companion.postProgress(service);
            case 23 -> VinylCoverService.Companion.postTheme(service);
            // Any kind above 23 or below 0 ends here.
            default -> VinylCoverService.healMini(service);
        };
    }
}
