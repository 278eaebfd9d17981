/*
 * Callback for a WebView value result that forwards the captured script, service, url and flag,
 * together with the received value cast to String, to WebViewService.J.
 */
package com.example.ava.services;

import android.webkit.ValueCallback;

public final class WebViewValueCallback implements ValueCallback {
    public final String script;
    public final WebViewService service;
    public final String url;
    public final boolean flag;

    public WebViewValueCallback(WebViewService webViewService, String script, boolean flag, String url) {
        this.script = script;
        this.service = webViewService;
        this.url = url;
        this.flag = flag;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        WebViewService.J(this.script, this.service, this.url, this.flag, (String) obj);
    }
}
