/*
 * Click listener that passes the clicked View and a stored WebViewService to one of five static
 * WebViewService click handlers, picked by a kind code.
 */
package com.example.ava.services;

import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {
    public final int kind;
    public final WebViewService service;

    public WebViewClickListener(WebViewService webViewService, int i) {
        this.kind = i;
        this.service = webViewService;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 select the back, forward, reload and home handlers; 4 and any other value
        // select onCloseClick.
        switch (this.kind) {
            case 0:
                WebViewService.onBackClick(this.service, view);
                return;
            case 1:
                WebViewService.onForwardClick(this.service, view);
                return;
            case 2:
                WebViewService.onReloadClick(this.service, view);
                return;
            case 3:
                WebViewService.onHomeClick(this.service, view);
                return;
            default:
                WebViewService.onCloseClick(this.service, view);
                return;
        }
    }
}
