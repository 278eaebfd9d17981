/*
 * Click listener for one user script entry of a WebViewService. It forwards the service, the
 * script and the clicked view to the run, edit or delete handler.
 */
package com.example.ava.services;

import app.compat.UserScript;

import android.view.View;

public final class WebViewClickListener3 implements View.OnClickListener {
    public final int kind;
    public final WebViewService service;
    public final UserScript holder;

    public WebViewClickListener3(WebViewService webViewService, UserScript userScript, int i) {
        this.kind = i;
        this.service = webViewService;
        this.holder = userScript;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the script, 1 edits it, and any other value deletes it, so a wrong kind ends
        // in the delete handler.
        switch (this.kind) {
            case 0:
                WebViewService.onRunScriptClick(this.service, this.holder, view);
                return;
            case 1:
                WebViewService.onEditScriptClick(this.service, this.holder, view);
                return;
            default:
                WebViewService.onDeleteScriptClick(this.service, this.holder, view);
                return;
        }
    }
}
