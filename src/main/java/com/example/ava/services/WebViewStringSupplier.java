/*
 * Function0 that holds a WebViewService and two strings and passes them, in stored order, to
 * onConsoleMessage or onPageError depending on which constructor built it.
 */
package com.example.ava.services;

public final class WebViewStringSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String the_first;
    public final String the_second;
    public final WebViewService the_service;

    /**
     * The two constructors differ only in where the service sits: service-first sets kind 0 for
     * onConsoleMessage, and string-first sets kind 1 for onPageError.
     */
    public WebViewStringSupplier(WebViewService webViewService, String str, String str2) {
        this.kind = 0;
        this.the_service = webViewService;
        this.the_first = str;
        this.the_second = str2;
    }

    public WebViewStringSupplier(String str, WebViewService webViewService, String str2) {
        this.kind = 1;
        // In both forms the first string parameter becomes the_first and the other becomes
        // the_second.
        this.the_first = str;
        this.the_service = webViewService;
        this.the_second = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WebViewService webViewService = this.the_service;
                String str = this.the_first;
                String str2 = this.the_second;
                return WebViewService.onConsoleMessage(webViewService, str, str2);
            default:
                WebViewService webViewService2 = this.the_service;
                String str3 = this.the_first;
                String str4 = this.the_second;
                return WebViewService.onPageError(webViewService2, str3, str4);
        }
    }
}
