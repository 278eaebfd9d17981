/*
 * Runnable that hands one string to a ScreensaverWebViewService as a URL to load, a script to
 * inject, or an error to report, depending on kind.
 */
package com.example.ava.services;

public final class ScreensaverWebViewTextRunnable implements Runnable {
    public final int kind;
    public final ScreensaverWebViewService service;
    public final String text;

    public ScreensaverWebViewTextRunnable(ScreensaverWebViewService screensaverWebViewService, String str, int i) {
        this.kind = i;
        this.service = screensaverWebViewService;
        this.text = str;
    }

    @Override
    public final void run() {
        // 0 loads the text as a URL, 1 injects it as script, and any other kind reports it as an
        // error.
        switch (this.kind) {
            case 0:
                ScreensaverWebViewService.loadUrl(this.service, this.text);
                return;
            case 1:
                ScreensaverWebViewService.injectScript(this.service, this.text);
                return;
            default:
                ScreensaverWebViewService.reportError(this.service, this.text);
                return;
        }
    }
}
