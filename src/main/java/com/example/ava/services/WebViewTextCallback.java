/*
 * WebView callback that pairs a script result string with a tag string fixed at construction.
 */
package com.example.ava.services;

import android.webkit.ValueCallback;

public final class WebViewTextCallback implements ValueCallback {
    public final int kind;
    public final String text;

    public WebViewTextCallback(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // Kind 0 reports the tagged result, and all other kinds report a tagged check. Each
        // handler receives the tag first and the result second.
        switch (this.kind) {
            case 0:
                WebViewService.onTaggedScriptResult(this.text, (String) obj);
                return;
            default:
                WebViewService.onTaggedScriptChecked(this.text, (String) obj);
                return;
        }
    }
}
