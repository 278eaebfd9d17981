/*
 * Function0 bound to a BrowserSidebarOverlayView that returns the result of one of ten static view
 * methods selected by kind.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class SidebarViewSupplier implements Function0 {
    public final int kind;
    public final BrowserSidebarOverlayView view;

    public SidebarViewSupplier(BrowserSidebarOverlayView browserSidebarOverlayView, int i) {
        this.kind = i;
        this.view = browserSidebarOverlayView;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8 map to j, a, p, e, f, q, i, h and g in that order; 9 and every value
        // outside 0 to 8 return the result of r, so an unknown kind is not rejected.
        switch (this.kind) {
            case 0:
                return BrowserSidebarOverlayView.j(this.view);
            case 1:
                return BrowserSidebarOverlayView.a(this.view);
            case 2:
                return BrowserSidebarOverlayView.p(this.view);
            case 3:
                return BrowserSidebarOverlayView.e(this.view);
            case 4:
                return BrowserSidebarOverlayView.f(this.view);
            case 5:
                return BrowserSidebarOverlayView.q(this.view);
            case 6:
                return BrowserSidebarOverlayView.i(this.view);
            case 7:
                return BrowserSidebarOverlayView.h(this.view);
            case 8:
                return BrowserSidebarOverlayView.g(this.view);
            default:
                return BrowserSidebarOverlayView.r(this.view);
        }
    }
}
