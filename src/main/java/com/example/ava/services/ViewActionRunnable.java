/*
 * Runnable holding one View; running it passes that view to BrowserSidebarOverlayView.n for kind
 * 0, or to ScreensaverService.b for any other kind.
 */
package com.example.ava.services;

import android.view.View;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BrowserSidebarOverlayView.n(this.view);
                return;
            default:
                ScreensaverService.b(this.view);
                return;
        }
    }
}
