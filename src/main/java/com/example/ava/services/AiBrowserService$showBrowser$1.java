package com.example.ava.services;

import android.view.View;
import android.webkit.WebView;

/** The agent browser's toolbar: back, close and reload. */
public final class AiBrowserService$showBrowser$1 {
    private AiBrowserService$showBrowser$1() {}

    public static void d(AiBrowserService service, View view) {
        WebView webView = service.getWebView();
        if (webView != null && webView.canGoBack()) webView.goBack();
    }

    public static void h(AiBrowserService service, View view) {
        AiBrowserService.hide(service);
    }

    public static void e(AiBrowserService service, View view) {
        WebView webView = service.getWebView();
        if (webView != null) webView.reload();
    }
}
