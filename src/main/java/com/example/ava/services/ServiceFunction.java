/*
 * Kotlin single-argument function with two uses fixed by its constructors. One is a floating
 * window toggle that takes a Boolean; the other is a WebViewService URL handler that takes the
 * resolved URL string.
 */
package com.example.ava.services;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public final class ServiceFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Passed as the first argument to onToggle for kind 0, and as the third argument to
     * onUrlResolved otherwise.
     */
    public final boolean flag;

    /**
     * Sets kind 1: target is the WebViewService, and argument is the string passed ahead of the
     * resolved URL.
     */
    public ServiceFunction(WebViewService webViewService, String str, boolean z) {
        this.kind = 1;
        this.target = webViewService;
        this.argument = str;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) this.target;
                FloatingWindowService floatingWindowService = (FloatingWindowService) this.argument;
                // Unboxing throws NullPointerException if a null Boolean arrives.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return FloatingWindowService.onToggle(this.flag, frameLayout, floatingWindowService, booleanValue);
            default:
                return WebViewService.onUrlResolved((WebViewService) this.target, (String) this.argument, this.flag, (String) obj);
        }
    }

    /**
     * Sets kind 0: target is the FrameLayout, and argument is the FloatingWindowService passed to
     * onToggle.
     */
    public ServiceFunction(boolean z, FrameLayout frameLayout, FloatingWindowService floatingWindowService) {
        this.kind = 0;
        this.flag = z;
        this.target = frameLayout;
        this.argument = floatingWindowService;
    }
}
