/*
 * Function0 that runs one of five static RaldaRiaOverlayService actions on a stored service,
 * picked by a kind code, and always returns Unit.
 */
package com.example.ava.services;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RaldaRiaSupplier implements Function0<Unit> {
    /**
     * Chooses the action; it is final, so each instance always triggers the same one no matter how
     * often it is invoked.
     */
    public final int kind;
    public final RaldaRiaOverlayService service;

    public RaldaRiaSupplier(RaldaRiaOverlayService raldaRiaOverlayService, int i) {
        this.kind = i;
        this.service = raldaRiaOverlayService;
    }

    @Override
    public final Unit invoke() {
        // Codes 0 to 3 map to dismissAlert, snoozeAlert, showOverlay and hideOverlay; 4 and every
        // other value, negatives included, run refreshAlert.
        switch (this.kind) {
            case 0:
                RaldaRiaOverlayService raldaRiaOverlayService = this.service;
                RaldaRiaOverlayService.dismissAlert(raldaRiaOverlayService);
                return Unit.INSTANCE;
            case 1:
                RaldaRiaOverlayService raldaRiaOverlayService2 = this.service;
                RaldaRiaOverlayService.snoozeAlert(raldaRiaOverlayService2);
                return Unit.INSTANCE;
            case 2:
                RaldaRiaOverlayService raldaRiaOverlayService3 = this.service;
                RaldaRiaOverlayService.showOverlay(raldaRiaOverlayService3);
                return Unit.INSTANCE;
            case 3:
                RaldaRiaOverlayService raldaRiaOverlayService4 = this.service;
                RaldaRiaOverlayService.hideOverlay(raldaRiaOverlayService4);
                return Unit.INSTANCE;
            default:
                RaldaRiaOverlayService.refreshAlert(this.service);
                return Unit.INSTANCE;
        }
    }
}
