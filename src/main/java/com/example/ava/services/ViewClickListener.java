/*
 * Click listener whose target is typed only as KeyEvent.Callback, so one field can hold either a
 * BrowserSidebarOverlayView or an AlertDialog.
 */
package com.example.ava.services;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ViewClickListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 casts target to BrowserSidebarOverlayView and every other kind to AlertDialog; a
        // mismatch throws ClassCastException when clicked, not at construction.
        switch (this.kind) {
            case 0:
                BrowserSidebarOverlayView.m((BrowserSidebarOverlayView) this.target, view);
                return;
            default:
                WebViewService.H((AlertDialog) this.target, view);
                return;
        }
    }
}
