/*
 * Runnable that runs one of six page lifecycle steps of a ScreensaverWebViewService: load, reload,
 * show, hide, stop, or the page-ready handler.
 */
package com.example.ava.services;

public final class ScreensaverWebViewRunnable implements Runnable {
    public final int kind;
    public final ScreensaverWebViewService service;

    public ScreensaverWebViewRunnable(ScreensaverWebViewService screensaverWebViewService, int i) {
        this.kind = i;
        this.service = screensaverWebViewService;
    }

    @Override
    public final void run() {
        // Kinds 0 through 4 map in order to load, reload, show, hide and stop. Every other value,
        // including negatives, runs onPageReady, so a typo in kind silently becomes a ready
        // notification.
        switch (this.kind) {
            case 0:
                ScreensaverWebViewService.loadPage(this.service);
                return;
            case 1:
                ScreensaverWebViewService.reloadPage(this.service);
                return;
            case 2:
                ScreensaverWebViewService.showPage(this.service);
                return;
            case 3:
                ScreensaverWebViewService.hidePage(this.service);
                return;
            case 4:
                ScreensaverWebViewService.stopPage(this.service);
                return;
            default:
                ScreensaverWebViewService.onPageReady(this.service);
                return;
        }
    }
}
