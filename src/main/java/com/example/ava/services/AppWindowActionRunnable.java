/*
 * Runnable posted on behalf of AppWindowService that runs one of five service routines chosen by
 * kind. Kinds 0 to 2 call static helpers on the service class, while kind 3 and above go through
 * its Companion.
 */
package com.example.ava.services;

public final class AppWindowActionRunnable implements Runnable {
    public final int kind;
    public final AppWindowService service;

    public AppWindowActionRunnable(AppWindowService appWindowService, int kind) {
        this.kind = kind;
        this.service = appWindowService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind is final, so each instance runs the same routine every time it is posted.
        switch (this.kind) {
            case 0:
                AppWindowService.i(this.service);
                return;
            case 1:
                AppWindowService.h(this.service);
                return;
            case 2:
                AppWindowService.b(this.service);
                return;
            case 3:
                ((AppWindowService.Companion) null).c(this.service);
                return;
            default:
                ((AppWindowService.Companion) null).d(this.service);
                return;
        }
    }
}
