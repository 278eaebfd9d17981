/*
 * Click listener for a web view text dialog. It passes the EditText, the service, the dialog
 * object and the clicked view on to WebViewService, where the dialog object is a BrowserPane for
 * kind 0 and an AlertDialog otherwise.
 */
package com.example.ava.services;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

public final class WebViewClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object so one class fits both dialog types; the kind decides which cast is applied.
     */
    public final Object dialog;
    public final EditText text;
    public final WebViewService service;

    public WebViewClickListener2(EditText editText, WebViewService webViewService, Object dialog, int kind) {
        this.kind = kind;
        this.text = editText;
        this.service = webViewService;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebViewService.BrowserPane browserPane = (WebViewService.BrowserPane) this.dialog;
                WebViewService.o(this.text, this.service, browserPane, view);
                return;
            default:
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                WebViewService.h0(this.text, this.service, alertDialog, view);
                return;
        }
    }
}
