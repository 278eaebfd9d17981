/*
 * Function0 that passes a stored WebViewService and ViewGroup to one of six static WebViewService
 * methods, chosen by a kind code, and returns that method's result.
 */
package com.example.ava.services;

import android.view.ViewGroup;

public final class WebViewContainerSupplier implements kotlin.jvm.functions.Function0 {
    public final ViewGroup container;
    public final int kind;
    public final WebViewService service;

    /**
     * Takes the service first and the kind last; the container may be any ViewGroup, since no
     * branch casts it.
     */
    public WebViewContainerSupplier(WebViewService webViewService, ViewGroup viewGroup, int i) {
        this.kind = i;
        this.service = webViewService;
        this.container = viewGroup;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 4 pick attachToolbar, attachContainer, detachContainer, showConsole and
        // hideConsole; 5 and every other value, negatives included, pick attachWebView.
        switch (this.kind) {
            case 0:
                WebViewService webViewService = this.service;
                return WebViewService.attachToolbar(webViewService, this.container);
            case 1:
                WebViewService webViewService2 = this.service;
                return WebViewService.attachContainer(webViewService2, this.container);
            case 2:
                WebViewService webViewService3 = this.service;
                return WebViewService.detachContainer(webViewService3, this.container);
            case 3:
                WebViewService webViewService4 = this.service;
                return WebViewService.showConsole(webViewService4, this.container);
            case 4:
                WebViewService webViewService5 = this.service;
                return WebViewService.hideConsole(webViewService5, this.container);
            default:
                WebViewService webViewService6 = this.service;
                return WebViewService.attachWebView(webViewService6, this.container);
        }
    }
}
