/*
 * Function2 bound to a BrowserSidebarOverlayView; kind picks both the static method, b, k or c,
 * and the argument types it casts to.
 */
package com.example.ava.services;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SidebarViewBiFunction implements Function2 {
    public final int kind;
    public final BrowserSidebarOverlayView view;

    public SidebarViewBiFunction(BrowserSidebarOverlayView browserSidebarOverlayView, int i) {
        this.kind = i;
        this.view = browserSidebarOverlayView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and the default take a Composer and an Integer; kind 1 takes two Floats. Every
        // branch unboxes the second argument, so a null there throws NullPointerException.
        switch (this.kind) {
            case 0:
                return BrowserSidebarOverlayView.b(this.view, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BrowserSidebarOverlayView.k(this.view, ((Float) obj).floatValue(), ((Float) obj2).floatValue());
            default:
                return BrowserSidebarOverlayView.c(this.view, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
