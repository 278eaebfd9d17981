/*
 * Kotlin no-argument function that builds or removes the overlay of one ScreensaverService and
 * returns what the chosen method returns.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class ScreensaverValueSupplier implements Function0 {
    public final int kind;
    public final ScreensaverService service;

    public ScreensaverValueSupplier(ScreensaverService screensaverService, int i) {
        this.kind = i;
        this.service = screensaverService;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the overlay; any other kind removes it.
        switch (this.kind) {
            case 0:
                return ScreensaverService.buildOverlay(this.service);
            default:
                return ScreensaverService.removeOverlay(this.service);
        }
    }
}
