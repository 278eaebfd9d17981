/*
 * Turns one boolean browser setting into an ActionHandler. The constructor captures the flag and a
 * selector, and invoke hands the flag and the incoming BrowserSettings to the matching helper,
 * returning its result. The thirty branches cover page visibility, JavaScript, storage, cookies,
 * permissions, navigation and display options. They follow the same pattern as
 * BrowserSettingsMapper, which covers five other flags as a Kotlin Function1.
 */
package com.example.ava.settings;

import app.ava.functions.ActionHandler;

public final class BrowserSettingsUpdater implements ActionHandler {
    public final boolean setValue;
    public final int value;

    /**
     * The selector is not range-checked here; an out-of-range value is only noticed when invoke
     * reaches its default branch.
     */
    public BrowserSettingsUpdater(boolean z, int i) {
        this.value = i;
        this.setValue = z;
    }

    // Applies the captured flag to the settings through the update selected by value.
    @Override // app.ava.functions.ActionHandler
    public final Object invoke(Object obj) {
        // Each branch casts the argument to BrowserSettings, so any other type throws
        // ClassCastException before the helper runs. The flag is always passed first and the
        // settings second.
        switch (this.value) {
            case 0:
                // Only case 0 calls a helper on BrowserSettingsStore$enableBrowserVisible$2; every
                // other case calls a static helper on BrowserSettingsStore itself.
                return BrowserSettingsStore$enableBrowserVisible$2.withBrowserVisible(this.setValue, (BrowserSettings) obj);
            case 1:
                return BrowserSettingsStore.withJavaScriptEnabled(this.setValue, (BrowserSettings) obj);
            case 2:
                return BrowserSettingsStore.withDomStorageEnabled(this.setValue, (BrowserSettings) obj);
            case 3:
                return BrowserSettingsStore.withZoomEnabled(this.setValue, (BrowserSettings) obj);
            case 4:
                return BrowserSettingsStore.withCacheEnabled(this.setValue, (BrowserSettings) obj);
            case 5:
                return BrowserSettingsStore.withCookiesEnabled(this.setValue, (BrowserSettings) obj);
            case 6:
                // This is applied separately from the cookies flag in case 5. Each handler changes
                // only the one flag its selector names, so setting both flags takes two handlers.
                return BrowserSettingsStore.withThirdPartyCookiesEnabled(this.setValue, (BrowserSettings) obj);
            case 7:
                return BrowserSettingsStore.withMixedContentAllowed(this.setValue, (BrowserSettings) obj);
            case 8:
                return BrowserSettingsStore.withAutoplayAllowed(this.setValue, (BrowserSettings) obj);
            case 9:
                return BrowserSettingsStore.withFullscreenAllowed(this.setValue, (BrowserSettings) obj);
            case 10:
                return BrowserSettingsStore.withPullToRefreshEnabled(this.setValue, (BrowserSettings) obj);
            case 11:
                return BrowserSettingsStore.withDesktopModeEnabled(this.setValue, (BrowserSettings) obj);
            case 12:
                return BrowserSettingsStore.withHardwareAcceleration(this.setValue, (BrowserSettings) obj);
            case 13:
                return BrowserSettingsStore.withGeolocationAllowed(this.setValue, (BrowserSettings) obj);
            case 14:
                return BrowserSettingsStore.withCameraAllowed(this.setValue, (BrowserSettings) obj);
            case 15:
                return BrowserSettingsStore.withMicrophoneAllowed(this.setValue, (BrowserSettings) obj);
            case 16:
                return BrowserSettingsStore.withNotificationsAllowed(this.setValue, (BrowserSettings) obj);
            case 17:
                return BrowserSettingsStore.withFileAccessAllowed(this.setValue, (BrowserSettings) obj);
            case 18:
                return BrowserSettingsStore.withClearCacheOnStart(this.setValue, (BrowserSettings) obj);
            case 19:
                return BrowserSettingsStore.withReloadOnError(this.setValue, (BrowserSettings) obj);
            case 20:
                return BrowserSettingsStore.withTextSelectionEnabled(this.setValue, (BrowserSettings) obj);
            case 21:
                return BrowserSettingsStore.withLongPressEnabled(this.setValue, (BrowserSettings) obj);
            case 22:
                return BrowserSettingsStore.withScrollbarsVisible(this.setValue, (BrowserSettings) obj);
            case 23:
                return BrowserSettingsStore.withOverscrollEnabled(this.setValue, (BrowserSettings) obj);
            case 24:
                return BrowserSettingsStore.withRemoteDebugging(this.setValue, (BrowserSettings) obj);
            case 25:
                return BrowserSettingsStore.withSwipeNavigation(this.setValue, (BrowserSettings) obj);
            case 26:
                return BrowserSettingsStore.withSafeBrowsing(this.setValue, (BrowserSettings) obj);
            case 27:
                return BrowserSettingsStore.withPopupsAllowed(this.setValue, (BrowserSettings) obj);
            case 28:
                return BrowserSettingsStore.withDownloadsAllowed(this.setValue, (BrowserSettings) obj);
            // Any selector outside 0 to 28, such as 29 or -1, lands here and sets force dark mode.
            // Renumbering the cases would change which setting an existing selector updates.
            default:
                return BrowserSettingsStore.withForceDarkMode(this.setValue, (BrowserSettings) obj);
        }
    }
}
