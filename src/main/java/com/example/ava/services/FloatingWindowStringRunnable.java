/*
 * Runnable that carries a string into FloatingWindowService, calling C, a, n or B with the service
 * and the text according to kind. Kind 3 and above all use B.
 */
package com.example.ava.services;

public final class FloatingWindowStringRunnable implements Runnable {
    public final int kind;
    public final FloatingWindowService service;
    /**
     * Captured at construction, so the routine sees the text as it was when the runnable was
     * built.
     */
    public final String text;

    public FloatingWindowStringRunnable(FloatingWindowService floatingWindowService, String text, int kind) {
        this.kind = kind;
        this.service = floatingWindowService;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FloatingWindowService.C(this.service, this.text);
                return;
            case 1:
                FloatingWindowService.a(this.service, this.text);
                return;
            case 2:
                FloatingWindowService.n(this.service, this.text);
                return;
            default:
                FloatingWindowService.B(this.service, this.text);
                return;
        }
    }
}
