/*
 * Function that holds only a kind code and uses it to pick one of twenty-two static targets in
 * AccessibilityBridge, BrowserWebConsolePanelKt, FloatingWindowService, ScreensaverView,
 * ScreensaverWebViewService, VoiceSatelliteService and WebViewService. The argument is cast to the
 * type that target takes, and the target's result is returned unchanged. With no captured objects,
 * two instances built with the same code behave the same.
 */
package com.example.ava.services;

import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ServiceDispatchFunction implements L5.c_2 {
    public final int kind;

    public ServiceDispatchFunction(int i) {
        this.kind = i;
    }

    @Override // L5.c_2
    public final Object invoke(Object obj) {
        // Each code expects one argument type: for example 3 a Boolean, 4 an Integer, 11 a Long
        // and 13 an Intent; a mismatch throws ClassCastException before the target runs.
        switch (this.kind) {
            case 0:
                return AccessibilityBridge.describeNode((AccessibilityNodeInfo) obj);
            case 1:
                return BrowserWebConsolePanelKt.formatEntryLine((BrowserConsoleEntry) obj);
            case 2:
                return BrowserWebConsolePanelKt.entryKey((BrowserConsoleEntry) obj);
            case 3:
                return BrowserWebConsolePanelKt.noopBoolean((Boolean) obj);
            case 4:
                return FloatingWindowService.onSizeChanged((Integer) obj);
            case 5:
                return ScreensaverView.onImageUrl((String) obj);
            case 6:
                return ScreensaverView.onMatch((U5.k_2) obj);
            case 7:
                return ScreensaverView.onCaption((String) obj);
            case 8:
                return ScreensaverWebViewService.onPageLoaded((String) obj);
            case 9:
                return ScreensaverWebViewService.onPageError((String) obj);
            case 10:
                return VoiceSatelliteService.onStatusText((String) obj);
            case 11:
                return VoiceSatelliteService.onDelayElapsed((Long) obj);
            case 12:
                return WebViewService.onJsMessage((String) obj);
            case 13:
                // Codes 13 to 20 and the default all take an Intent and go through
                // WebViewService.Companion.
                return WebViewService.Companion.applyShowExtras((Intent) obj);
            case 14:
                return WebViewService.Companion.applyHideExtras((Intent) obj);
            case 15:
                return WebViewService.Companion.applyBackExtras((Intent) obj);
            case 16:
                return WebViewService.Companion.applyForwardExtras((Intent) obj);
            case 17:
                return WebViewService.Companion.applyReloadExtras((Intent) obj);
            case 18:
                return WebViewService.Companion.applyHomeExtras((Intent) obj);
            case 19:
                return WebViewService.Companion.applyConsoleExtras((Intent) obj);
            case 20:
                return WebViewService.Companion.applyResizeExtras((Intent) obj);
            // Reached for 21 and any value outside 0 to 20.
            default:
                return WebViewService.Companion.applyCloseExtras((Intent) obj);
        }
    }
}
