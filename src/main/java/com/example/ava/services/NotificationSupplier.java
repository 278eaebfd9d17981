/*
 * Function0 that, when invoked, returns what NotificationOverlayService.a or .n yields for the
 * captured service.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class NotificationSupplier implements Function0 {
    public final int kind;
    public final NotificationOverlayService service;

    public NotificationSupplier(NotificationOverlayService notificationOverlayService, int i) {
        this.kind = i;
        this.service = notificationOverlayService;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches a; kind 1 or any other value returns the result of n.
        switch (this.kind) {
            case 0:
                return NotificationOverlayService.a(this.service);
            default:
                return NotificationOverlayService.n(this.service);
        }
    }
}
