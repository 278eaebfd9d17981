/*
 * WebView value callback that hands the string result of a script evaluation to one of five
 * WebViewService handlers. Apart from kind, it holds no state.
 */
package com.example.ava.services;

import android.webkit.ValueCallback;

public final class WebViewStringCallback implements ValueCallback {
    public final int kind;

    public WebViewStringCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so a non-String value throws before any handler is
        // chosen.
        String str = (String) obj;
        // 0 is evaluated, 1 injected, 2 applied, 3 cleared, and any other kind checked.
        switch (i) {
            case 0:
                WebViewService.onScriptEvaluated(str);
                return;
            case 1:
                WebViewService.onScriptInjected(str);
                return;
            case 2:
                WebViewService.onScriptApplied(str);
                return;
            case 3:
                WebViewService.onScriptCleared(str);
                return;
            default:
                WebViewService.onScriptChecked(str);
                return;
        }
    }
}
