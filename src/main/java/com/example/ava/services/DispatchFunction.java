/*
 * Function1 that holds two captured objects and a kind code, and on invoke casts them and the
 * argument to the types one of five static camera-renderer or WebViewService methods takes,
 * returning that method's result.
 */
package com.example.ava.services;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.Set;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchFunction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 each name one target; any other value, such as 4, treats first as a String
        // and second as a BrowserPane. An object of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return QuickEntityCameraRenderer$SnapshotPollSession$start$1.onSnapshot((QuickEntityCameraRenderer.SnapshotPollSession) this.first, (QuickEntityCameraRenderer) this.second, (Bitmap) obj);
            case 1:
                return QuickEntityCameraRenderer.isStaleEntry((Set) this.first, (QuickEntityCameraRenderer) this.second, (Map.Entry) obj);
            case 2:
                return WebViewService.onFullscreenChanged((WebViewService) this.first, (FrameLayout) this.second, (Boolean) obj);
            case 3:
                return WebViewService.Companion.putExtras((String) this.first, (String) this.second, (Intent) obj);
            default:
                return WebViewService.Companion.putPaneExtras((String) this.first, (WebViewService.BrowserPane) this.second, (Intent) obj);
        }
    }
}
