/*
 * Function0 bound to a WebViewService that returns the result of one of eighteen static methods
 * chosen by kind. Kinds 0 and 1 call into WebViewService$showWebView$2; every other kind calls a
 * method of WebViewService itself.
 */
package com.example.ava.services;

import kotlin.jvm.functions.Function0;

public final class WebViewSupplier implements Function0 {
    public final int kind;
    public final WebViewService service;

    public WebViewSupplier(WebViewService webViewService, int i) {
        this.kind = i;
        this.service = webViewService;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 to 16 go to w0, a0, g0, V0, s0, z0, v, y, W0, i, h, x, Q0, A and m0 in that
        // order.
        switch (this.kind) {
            case 0:
                return WebViewService$showWebView$2.m(this.service);
            case 1:
                return WebViewService$showWebView$2.n(this.service);
            case 2:
                return WebViewService.w0(this.service);
            case 3:
                return WebViewService.a0(this.service);
            case 4:
                return WebViewService.g0(this.service);
            case 5:
                return WebViewService.V0(this.service);
            case 6:
                return WebViewService.s0(this.service);
            case 7:
                return WebViewService.z0(this.service);
            case 8:
                return WebViewService.v(this.service);
            case 9:
                return WebViewService.y(this.service);
            case 10:
                return WebViewService.W0(this.service);
            case 11:
                return WebViewService.i(this.service);
            case 12:
                return WebViewService.h(this.service);
            case 13:
                return WebViewService.x(this.service);
            case 14:
                return WebViewService.Q0(this.service);
            case 15:
                return WebViewService.A(this.service);
            case 16:
                return WebViewService.m0(this.service);
            // Kind 17 and any value outside 0 to 16 return the result of D0.
            default:
                return WebViewService.D0(this.service);
        }
    }
}
