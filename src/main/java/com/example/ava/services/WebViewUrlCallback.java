/*
 * WebView callback that passes the received string to a page script handler, a page probe handler
 * or a browser pane handler.
 */
package com.example.ava.services;

import android.webkit.ValueCallback;

public final class WebViewUrlCallback implements ValueCallback {
    public final int kind;
    /**
     * A WebViewService for kinds 0 and 1, and a BrowserPane for any other kind.
     */
    public final Object target;

    public WebViewUrlCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // Kind 0 handles a page script result and 1 a page probe. Any other value casts target to
        // BrowserPane, which fails if it holds a service.
        switch (this.kind) {
            case 0:
                WebViewService.onPageScriptResult((WebViewService) this.target, (String) obj);
                return;
            case 1:
                WebViewService.onPageProbeResult((WebViewService) this.target, (String) obj);
                return;
            default:
                WebViewService.onPaneValue((WebViewService.BrowserPane) this.target, (String) obj);
                return;
        }
    }
}
