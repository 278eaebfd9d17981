/*
 * Runnable that, when run, passes its WebViewService and BrowserPane to one of two static
 * WebViewService methods picked by a kind code fixed at construction.
 */
package com.example.ava.services;

public final class BrowserPaneTask implements Runnable {
    public final int kind;
    public final WebViewService service;
    public final WebViewService.BrowserPane pane;

    public BrowserPaneTask(WebViewService service, WebViewService.BrowserPane pane, int kind) {
        this.kind = kind;
        this.service = service;
        this.pane = pane;
    }

    @Override
    public final void run() {
        // Only 0 selects focusPane; any other code, negative ones included, runs closePane.
        switch (kind) {
            case 0:
                WebViewService.focusPane(service, pane);
                break;
            default:
                WebViewService.closePane(service, pane);
                break;
        }
    }
}
