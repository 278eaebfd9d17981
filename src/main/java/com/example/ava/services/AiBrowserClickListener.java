/*
 * Routes clicks from several AI browser buttons through one listener class, using a kind code
 * fixed at construction. Each click passes the service and the clicked view to one of the
 * showBrowser helper routines.
 */
package com.example.ava.services;

import android.view.View;

public final class AiBrowserClickListener implements View.OnClickListener {
    public final int kind;
    public final AiBrowserService service;

    public AiBrowserClickListener(AiBrowserService aiBrowserService, int kind) {
        this.kind = kind;
        this.service = aiBrowserService;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AiBrowserService$showBrowser$1.d(this.service, view);
                return;
            case 1:
                AiBrowserService$showBrowser$1.h(this.service, view);
                return;
            // Any kind other than 0 or 1 lands here and runs e.
            default:
                AiBrowserService$showBrowser$1.e(this.service, view);
                return;
        }
    }
}
