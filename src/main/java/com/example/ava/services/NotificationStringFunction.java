/*
 * Function1 bound to a NotificationOverlayService that casts its single argument and forwards it
 * to one of three static service methods chosen by kind.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function1;

public final class NotificationStringFunction implements Function1 {
    public final int kind;
    public final NotificationOverlayService service;

    public NotificationStringFunction(NotificationOverlayService notificationOverlayService, int i) {
        this.kind = i;
        this.service = notificationOverlayService;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 expect a String, and a null passes through the cast; any other kind
        // unboxes a Boolean, so null there throws NullPointerException.
        switch (this.kind) {
            case 0:
                return NotificationOverlayService.resolveText(this.service, (String) obj);
            case 1:
                return NotificationOverlayService.b(this.service, (String) obj);
            default:
                return NotificationOverlayService.c(this.service, ((Boolean) obj).booleanValue());
        }
    }
}
