/*
 * Function0 that calls WakeRippleService.showRipple on a stored service for kind 0 and hideRipple
 * for any other kind, returning that method's result.
 */
package com.example.ava.services;

public final class WakeRippleSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WakeRippleService service;

    public WakeRippleSupplier(WakeRippleService wakeRippleService, int i) {
        this.kind = i;
        this.service = wakeRippleService;
    }

    @Override
    public final Object invoke() {
        // Only the exact value 0 selects showRipple; negative codes also go to hideRipple.
        switch (this.kind) {
            case 0:
                WakeRippleService wakeRippleService = this.service;
                return WakeRippleService.showRipple(wakeRippleService);
            default:
                WakeRippleService wakeRippleService2 = this.service;
                return WakeRippleService.hideRipple(wakeRippleService2);
        }
    }
}
