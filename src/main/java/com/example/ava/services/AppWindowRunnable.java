/*
 * Runnable that delivers a stored string to AppWindowService, through d for kind 0 and through the
 * service Companion for any other kind. The text is captured when the runnable is built, not when
 * it runs.
 */
package com.example.ava.services;

public final class AppWindowRunnable implements Runnable {
    public final int kind;
    public final AppWindowService service;
    public final String text;

    public AppWindowRunnable(AppWindowService appWindowService, String text, int kind) {
        this.kind = kind;
        this.service = appWindowService;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppWindowService.d(this.service, this.text);
                return;
            default:
                ((AppWindowService.Companion) null).a(this.service, this.text);
                return;
        }
    }
}
