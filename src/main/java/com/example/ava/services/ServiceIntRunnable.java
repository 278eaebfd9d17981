/*
 * Runnable that applies a stored int to a target: a FloatingWindowService through E for kind 0, or
 * a WebSettings through WebViewService.C for any other kind.
 */
package com.example.ava.services;

import android.webkit.WebSettings;

public final class ServiceIntRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as Object so one class can carry either a service or a WebSettings; the kind decides
     * the cast.
     */
    public final Object target;
    public final int value;

    public ServiceIntRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FloatingWindowService.E((FloatingWindowService) this.target, this.value);
                return;
            default:
                WebViewService.C((WebSettings) this.target, this.value);
                return;
        }
    }
}
