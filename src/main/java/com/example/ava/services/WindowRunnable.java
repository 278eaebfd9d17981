/*
 * Runnable that attaches or detaches a WindowHost through Win's static helpers. Kind 0 attaches,
 * and any other kind detaches.
 */
package com.example.ava.services;

import app.overlay.WindowHost;

public final class WindowRunnable implements Runnable {
    public final int kind;
    public final WindowHost target;

    public WindowRunnable(WindowHost windowHost, int i) {
        this.kind = i;
        this.target = windowHost;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppWindowService.Win.attachHost(this.target);
                return;
            default:
                AppWindowService.Win.detachHost(this.target);
                return;
        }
    }
}
