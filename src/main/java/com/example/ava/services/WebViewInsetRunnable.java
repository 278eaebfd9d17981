/*
 * Runnable that, for one WebViewService, either applies the status bar inset to a view or
 * publishes insets once the view is attached.
 */
package com.example.ava.services;

import android.view.View;

public final class WebViewInsetRunnable implements Runnable {
    public final int kind;
    public final WebViewService service;
    public final View view;

    /**
     * Kind sits between service and view in the argument list, unlike most constructors in this
     * package.
     */
    public WebViewInsetRunnable(WebViewService webViewService, int i, View view) {
        this.kind = i;
        this.service = webViewService;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 0 applies the status bar inset; any other kind publishes insets on attach.
        switch (this.kind) {
            case 0:
                WebViewService.applyStatusBarInset(this.service, this.view);
                return;
            default:
                WebViewService.publishInsetsOnAttach(this.service, this.view);
                return;
        }
    }
}
