/*
 * Two-argument function bound to a WebViewService. Kind 0 unboxes two Float arguments for C0, and
 * any other kind passes a K3.c_2 and an unboxed Float to q.
 */
package com.example.ava.services;

import L5.Function2;

public final class WebViewBinaryFunction implements Function2 {
    public final int kind;
    public final WebViewService service;

    public WebViewBinaryFunction(WebViewService webViewService, int kind) {
        this.kind = kind;
        this.service = webViewService;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments must be boxed Float, not another Number type, or the cast throws
                // ClassCastException.
                float fFloatValue = ((Float) obj).floatValue();
                float fFloatValue2 = ((Float) obj2).floatValue();
                return WebViewService.C0(this.service, fFloatValue, fFloatValue2);
            default:
                return WebViewService.q(this.service, (K3.c_2) obj, ((Float) obj2).floatValue());
        }
    }
}
