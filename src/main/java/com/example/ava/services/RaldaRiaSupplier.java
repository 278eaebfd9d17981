package com.example.ava.services;

public final class RaldaRiaSupplier implements L5.a_2 {
    public final int kind;
    public final RaldaRiaOverlayService service;

    public RaldaRiaSupplier(RaldaRiaOverlayService raldaRiaOverlayService, int i) {
        this.kind = i;
        this.service = raldaRiaOverlayService;
    }

    @Override // L5.a_2
    public final Object invoke() {
        // Kinds 0 to 3 dismiss, snooze, show and hide, and any other value refreshes the alert.
        // Kind is fixed at construction, so one instance performs the same action on every invoke.
        switch (this.kind) {
            case 0:
                RaldaRiaOverlayService raldaRiaOverlayService = this.service;
                return RaldaRiaOverlayService.dismissAlert(raldaRiaOverlayService);
            case 1:
                RaldaRiaOverlayService raldaRiaOverlayService2 = this.service;
                return RaldaRiaOverlayService.snoozeAlert(raldaRiaOverlayService2);
            case 2:
                RaldaRiaOverlayService raldaRiaOverlayService3 = this.service;
                return RaldaRiaOverlayService.showOverlay(raldaRiaOverlayService3);
            case 3:
                RaldaRiaOverlayService raldaRiaOverlayService4 = this.service;
                return RaldaRiaOverlayService.hideOverlay(raldaRiaOverlayService4);
            default:
                return RaldaRiaOverlayService.refreshAlert(this.service);
        }
    }
}
