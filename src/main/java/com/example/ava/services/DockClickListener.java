/*
 * Click listener bound to one OverlayBackDock that forwards each click, with the clicked view, to
 * one of two static dock handlers chosen by kind.
 */
package com.example.ava.services;

import android.view.View;

public final class DockClickListener implements View.OnClickListener {
    public final OverlayBackDock dock;
    public final int kind;

    public DockClickListener(int i, OverlayBackDock overlayBackDock) {
        this.kind = i;
        this.dock = overlayBackDock;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls d and anything else calls b; kind is final, so one instance always routes
        // to the same handler.
        switch (this.kind) {
            case 0:
                OverlayBackDock.d(this.dock, view);
                return;
            default:
                OverlayBackDock.b(this.dock, view);
                return;
        }
    }
}
