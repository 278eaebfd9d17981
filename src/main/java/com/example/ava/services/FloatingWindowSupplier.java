/*
 * Wraps one of five FloatingWindowService callbacks (expand, collapse, show panel, hide panel,
 * dismiss) as a Kotlin no-argument function bound to one service instance.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class FloatingWindowSupplier implements Function0 {
    public final int kind;
    public final FloatingWindowService service;

    public FloatingWindowSupplier(FloatingWindowService floatingWindowService, int i) {
        this.kind = i;
        this.service = floatingWindowService;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 select expand, collapse, show panel and hide panel in that order. Any value
        // outside 0 to 3 calls onDismiss rather than failing.
        switch (this.kind) {
            case 0:
                return FloatingWindowService.onExpand(this.service);
            case 1:
                return FloatingWindowService.onCollapse(this.service);
            case 2:
                return FloatingWindowService.onShowPanel(this.service);
            case 3:
                return FloatingWindowService.onHidePanel(this.service);
            default:
                return FloatingWindowService.onDismiss(this.service);
        }
    }
}
