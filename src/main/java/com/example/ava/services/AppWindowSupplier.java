/*
 * Defers one of two AppWindowService calls behind a Kotlin no-argument function, so the caller
 * decides when it runs. Kind picks the call, and service is the only argument.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class AppWindowSupplier implements Function0 {
    public final int kind;
    public final AppWindowService service;

    public AppWindowSupplier(AppWindowService appWindowService, int i) {
        this.kind = i;
        this.service = appWindowService;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls Win.createDefault. Every other value, not just 1, refreshes the windows.
        switch (this.kind) {
            case 0:
                return AppWindowService.Win.createDefault(this.service);
            default:
                return AppWindowService.refreshWindows(this.service);
        }
    }
}
