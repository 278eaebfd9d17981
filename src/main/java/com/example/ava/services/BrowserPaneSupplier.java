/*
 * Defers attaching or detaching one browser pane, captured with its WebViewService, behind a
 * Kotlin no-argument function. The result is whatever the chosen WebViewService method returns.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class BrowserPaneSupplier implements Function0 {
    public final int kind;
    public final WebViewService service;
    public final WebViewService.BrowserPane pane;

    public BrowserPaneSupplier(WebViewService webViewService, WebViewService.BrowserPane browserPane, int i) {
        this.kind = i;
        this.service = webViewService;
        this.pane = browserPane;
    }

    @Override
    public final Object invoke() {
        // Kind 0 attaches the pane; any other kind detaches it.
        switch (this.kind) {
            case 0:
                return WebViewService.attachPane(this.service, this.pane);
            default:
                return WebViewService.detachPane(this.service, this.pane);
        }
    }
}
