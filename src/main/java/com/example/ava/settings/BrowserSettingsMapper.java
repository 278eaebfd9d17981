/*
 * Wraps one boolean browser-setting change as a Kotlin one-argument function. invoke passes the
 * captured flag and the given BrowserSettings to one of five BrowserSettingsStore helpers and
 * returns that helper's result.
 */
package com.example.ava.settings;

import kotlin.jvm.functions.Function1;

public final class BrowserSettingsMapper implements Function1 {
    public final boolean setValue;
    public final int value;

    public BrowserSettingsMapper(boolean z, int i) {
        this.value = i;
        this.setValue = z;
    }

    // Applies the captured flag to the settings through the update selected by value.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 to 3 pick keep-screen-on, auto-reload, status bar and navigation bar. Any
        // other value, such as 7, sets touch feedback.
        switch (this.value) {
            case 0:
                return BrowserSettingsStore.withKeepScreenOn(this.setValue, (BrowserSettings) obj);
            case 1:
                return BrowserSettingsStore.withAutoReload(this.setValue, (BrowserSettings) obj);
            case 2:
                return BrowserSettingsStore.withStatusBarHidden(this.setValue, (BrowserSettings) obj);
            case 3:
                return BrowserSettingsStore.withNavigationBarHidden(this.setValue, (BrowserSettings) obj);
            default:
                return BrowserSettingsStore.withTouchFeedback(this.setValue, (BrowserSettings) obj);
        }
    }
}
