/*
 * WebView value callback used for three results: a user script's output for a pane, a pane
 * script's output for the service, and the outcome of removing cookies.
 */
package com.example.ava.services;

import app.compat.UserScript;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

public final class WebViewCookieCallback implements ValueCallback {
    public final int kind;
    public final Object primary;
    /**
     * Primary and secondary change type with kind: UserScript and BrowserPane for 0,
     * WebViewService and BrowserPane for 1, and CookieManager and Context otherwise.
     */
    public final Object secondary;

    public WebViewCookieCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The received value is read as a String for kinds 0 and 1, and as a Boolean for the
        // cookie case.
        switch (this.kind) {
            case 0:
                WebViewService.onUserScriptResult((UserScript) this.primary, (WebViewService.BrowserPane) this.secondary, (String) obj);
                return;
            case 1:
                WebViewService.onPaneScriptResult((WebViewService) this.primary, (WebViewService.BrowserPane) this.secondary, (String) obj);
                return;
            default:
                WebViewService.Companion.onCookiesRemoved((CookieManager) this.primary, (Context) this.secondary, (Boolean) obj);
                return;
        }
    }
}
