/*
 * Runnable that hands a stored WebView to the AI browser companion, calling b for kind 0 and c for
 * any other kind whenever it is run.
 */
package com.example.ava.services;

import android.webkit.WebView;

public final class WebViewActionRunnable implements Runnable {
    public final int kind;
    public final WebView view;

    public WebViewActionRunnable(WebView webView, int kind) {
        this.kind = kind;
        this.view = webView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AiBrowserService.Companion.b(this.view);
                return;
            default:
                AiBrowserService.Companion.c(this.view);
                return;
        }
    }
}
