/*
 * Function1 that binds one String and, per kind code, passes it with the invoke argument to one of
 * four static AccessibilityBridge or WebViewService methods, returning that method's result.
 */
package com.example.ava.services;

import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class StringBoundFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final String text;

    public StringBoundFunction(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The bound text is always the first argument; kinds 0 to 2 are listed and every other
        // value runs putActionExtra with an Intent.
        switch (this.kind) {
            case 0:
                return AccessibilityBridge.matchesText(this.text, (AccessibilityNodeInfo) obj);
            case 1:
                return WebViewService.compareText(this.text, (String) obj);
            case 2:
                return WebViewService.Companion.putUrlExtra(this.text, (Intent) obj);
            default:
                return WebViewService.Companion.putActionExtra(this.text, (Intent) obj);
        }
    }
}
