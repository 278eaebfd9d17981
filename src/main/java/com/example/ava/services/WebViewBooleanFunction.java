/*
 * Forwards a boxed boolean to the page-flag handler, passing mode before the service and the
 * value. A null argument throws when unboxed.
 */
package com.example.ava.services;

import app.functions.ActionHandler;

public final class WebViewBooleanFunction implements ActionHandler {
    public final WebViewService service;
    public final int mode;

    public WebViewBooleanFunction(WebViewService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override public Object invoke(Object arg) {
        boolean bool = (Boolean)arg;
        return WebViewService.onPageFlagChanged(mode, service, bool);
    }
}
