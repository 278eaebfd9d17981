package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

class BrowserSettingsStore(dataStore: DataStore<BrowserSettings>) : SettingsStoreImpl<BrowserSettings>(dataStore, BrowserSettings.DEFAULT) {
    constructor(context: Context) : this(context.browserSettingsDataStore)

    suspend fun setInitialScale(value: Int) = initialScale.set(value)

    suspend fun setBrowserPowerMode(mode: BrowserPowerMode) = browserPowerMode.set(mode)

    suspend fun setUserAgentMode(mode: Int) = userAgentMode.set(mode)

    val url: SettingState<String> = field({ it.url }) { s, v -> s.copy(url = v) }
    val haKioskMode: SettingState<String> = field({ it.haKioskMode }) { s, v -> s.copy(haKioskMode = v) }
    val splitViewRatioLeft: SettingState<Int> = field(SplitViewRatioLeftFlow(getFlow())) { s, v -> s.copy(splitViewRatioLeft = v) }
    val splitViewRatioRight: SettingState<Int> = field(SplitViewRatioRightFlow(getFlow())) { s, v -> s.copy(splitViewRatioRight = v) }
    val browserEngine: SettingState<Int> = field(BrowserSettingsStoreSpecialMap37(getFlow())) { s, v -> s.copy(browserEngine = v) }
    val browserPowerMode: SettingState<BrowserPowerMode> = field(BrowserPowerModeFlow(getFlow())) { s, v -> s.copy(browserPowerMode = v.stored) }
    val fontSize: SettingState<Int> = field(BrowserSettingsStoreSpecialInlinedMap17(getFlow())) { s, v -> s.copy(fontSize = v) }
    val initialScale: SettingState<Int> = field(InitialScaleFlow(getFlow())) { s, v -> s.copy(initialScale = v) }
    val userAgentMode: SettingState<Int> = field(UserAgentModeFlow(getFlow())) { s, v -> s.copy(userAgentMode = v) }
    val wsStewardOpaqueCardLines: SettingState<String> = field(WsStewardOpaqueCardLinesFlow(getFlow())) { s, v -> s.copy(wsStewardOpaqueCardLines = v) }
    val javaScriptEnabled: SettingState<Boolean> = field({ it.javaScriptEnabled }) { s, v -> s.copy(javaScriptEnabled = v) }
    val domStorageEnabled: SettingState<Boolean> = field({ it.domStorageEnabled }) { s, v -> s.copy(domStorageEnabled = v) }
    val cacheEnabled: SettingState<Boolean> = field({ it.cacheEnabled }) { s, v -> s.copy(cacheEnabled = v) }
    val cookiesEnabled: SettingState<Boolean> = field({ it.cookiesEnabled }) { s, v -> s.copy(cookiesEnabled = v) }
    val enableBrowserSidebar: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap21(getFlow())) { s, v -> s.copy(enableBrowserSidebar = v) }
    val showBrowserHaKiosk: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap22(getFlow())) { s, v -> s.copy(showBrowserHaKiosk = v) }
    val showBrowserPageZoom: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap23(getFlow())) { s, v -> s.copy(showBrowserPageZoom = v) }
    val showBrowserWebConsole: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap24(getFlow())) { s, v -> s.copy(showBrowserWebConsole = v) }
    val showBrowserClearCache: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap25(getFlow())) { s, v -> s.copy(showBrowserClearCache = v) }
    val showBrowserUserAgent: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap26(getFlow())) { s, v -> s.copy(showBrowserUserAgent = v) }
    val showBrowserRemoteUrl: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap27(getFlow())) { s, v -> s.copy(showBrowserRemoteUrl = v) }
    val advancedControlEnabled: SettingState<Boolean> = field(AdvancedControlEnabledFlow(getFlow())) { s, v -> s.copy(advancedControlEnabled = v) }
    val backKeyHideEnabled: SettingState<Boolean> = field(BackKeyHideEnabledFlow(getFlow())) { s, v -> s.copy(backKeyHideEnabled = v) }
    val dragEnabled: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap19(getFlow())) { s, v -> s.copy(dragEnabled = v) }
    val enableBrowserVisible: SettingState<Boolean> = field(EnableBrowserVisibleFlow(getFlow())) { s, v -> s.copy(enableBrowserVisible = v) }
    val enableBrowserDisplay: SettingState<Boolean> = field(EnableBrowserDisplayFlow(getFlow())) { s, v -> s.copy(enableBrowserDisplay = v) }
    val followSystemDarkMode: SettingState<Boolean> = field(BrowserSettingsStoreSpecialMap38(getFlow())) { s, v -> s.copy(followSystemDarkMode = v) }
    val gestureNavigationEnabled: SettingState<Boolean> = field(BrowserSettingsStoreSpecialMap34(getFlow())) { s, v -> s.copy(gestureNavigationEnabled = v) }
    val haRemoteUrlEnabled: SettingState<Boolean> = field(HaRemoteUrlEnabledFlow(getFlow())) { s, v -> s.copy(haRemoteUrlEnabled = v) }
    val hardwareAcceleration: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap20(getFlow())) { s, v -> s.copy(hardwareAcceleration = v) }
    val keepScreenOnEnabled: SettingState<Boolean> = field(BrowserSettingsStoreSpecialMap39(getFlow())) { s, v -> s.copy(keepScreenOnEnabled = v) }
    val legacyCompatEnabled: SettingState<Boolean> = field(LegacyCompatEnabledFlow(getFlow())) { s, v -> s.copy(legacyCompatEnabled = v) }
    val pullRefreshEnabled: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap2(getFlow())) { s, v -> s.copy(pullRefreshEnabled = v) }
    val secureContextProxyEnabled: SettingState<Boolean> = field(BrowserSettingsStoreSpecialMap36(getFlow())) { s, v -> s.copy(secureContextProxyEnabled = v) }
    val showScaleSliderInHa: SettingState<Boolean> = field(BrowserSettingsStoreSpecialMap4(getFlow())) { s, v -> s.copy(showScaleSliderInHa = v) }
    val syncBrowserUrlEnabled: SettingState<Boolean> = field(BrowserSettingsStoreSpecialMap35(getFlow())) { s, v -> s.copy(syncBrowserUrlEnabled = v) }
    val tampermonkeyEnabled: SettingState<Boolean> = field(TampermonkeyEnabledFlow(getFlow())) { s, v -> s.copy(tampermonkeyEnabled = v) }
    val touchEnabled: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap18(getFlow())) { s, v -> s.copy(touchEnabled = v) }
    val splitViewEnabled: SettingState<Boolean> = field(SplitViewEnabledFlow(getFlow())) { s, v -> s.copy(splitViewEnabled = v) }
    val wsStewardEnabled: SettingState<Boolean> = field(WsStewardEnabledFlow(getFlow())) { s, v -> s.copy(wsStewardEnabled = v) }
    val wsStewardStreamEnabled: SettingState<Boolean> = field(WsStewardStreamEnabledFlow(getFlow())) { s, v -> s.copy(wsStewardStreamEnabled = v) }
    val wsStewardChunkedRenderingEnabled: SettingState<Boolean> = field(WsChunkedRenderingFlow(getFlow())) { s, v -> s.copy(wsStewardChunkedRenderingEnabled = v) }
    val wsStewardDormantQuietEnabled: SettingState<Boolean> = field(DormantQuietFlow(getFlow())) { s, v -> s.copy(wsStewardDormantQuietEnabled = v) }
    val wsStewardEntityTrimEnabled: SettingState<Boolean> = field(EntityTrimFlow(getFlow())) { s, v -> s.copy(wsStewardEntityTrimEnabled = v) }
    val wsStewardFreezeAnimationsEnabled: SettingState<Boolean> = field(WsStewardFreezeAnimationsEnabledFlow(getFlow())) { s, v -> s.copy(wsStewardFreezeAnimationsEnabled = v) }
    val wsStewardLiteAlwaysEnabled: SettingState<Boolean> = field(WsStewardLiteAlwaysEnabledFlow(getFlow())) { s, v -> s.copy(wsStewardLiteAlwaysEnabled = v) }
    val wsStewardOpaqueCardLinesCustom: SettingState<Boolean> = field(WsStewardOpaqueCardLinesCustomFlow(getFlow())) { s, v -> s.copy(wsStewardOpaqueCardLinesCustom = v) }
    val wsStewardPauseMediaEnabled: SettingState<Boolean> = field(WsStewardPauseMediaEnabledFlow(getFlow())) { s, v -> s.copy(wsStewardPauseMediaEnabled = v) }
    val wvProdFrameThrottleFeaturesEnabled: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap16(getFlow())) { s, v -> s.copy(wvProdFrameThrottleFeaturesEnabled = v) }
    val wvProdMemoryFeaturesEnabled: SettingState<Boolean> = field(BrowserSettingsStoreSpecialInlinedMap15(getFlow())) { s, v -> s.copy(wvProdMemoryFeaturesEnabled = v) }
    val autoReload: SettingState<Boolean> = field({ it.autoReload }) { s, v -> BrowserSettingsMapper(v, 1).invoke(s) as BrowserSettings }
    val autoplayAllowed: SettingState<Boolean> = field({ it.autoplayAllowed }) { s, v -> s.copy(autoplayAllowed = v) }
    val cameraAllowed: SettingState<Boolean> = field({ it.cameraAllowed }) { s, v -> s.copy(cameraAllowed = v) }
    val clearCacheOnStart: SettingState<Boolean> = field({ it.clearCacheOnStart }) { s, v -> s.copy(clearCacheOnStart = v) }
    val desktopModeEnabled: SettingState<Boolean> = field({ it.desktopModeEnabled }) { s, v -> s.copy(desktopModeEnabled = v) }
    val downloadsAllowed: SettingState<Boolean> = field({ it.downloadsAllowed }) { s, v -> s.copy(downloadsAllowed = v) }
    val fileAccessAllowed: SettingState<Boolean> = field({ it.fileAccessAllowed }) { s, v -> s.copy(fileAccessAllowed = v) }
    val forceDarkMode: SettingState<Boolean> = field({ it.forceDarkMode }) { s, v -> s.copy(forceDarkMode = v) }
    val fullscreenAllowed: SettingState<Boolean> = field({ it.fullscreenAllowed }) { s, v -> s.copy(fullscreenAllowed = v) }
    val geolocationAllowed: SettingState<Boolean> = field({ it.geolocationAllowed }) { s, v -> s.copy(geolocationAllowed = v) }
    val keepScreenOn: SettingState<Boolean> = field({ it.keepScreenOn }) { s, v -> BrowserSettingsMapper(v, 0).invoke(s) as BrowserSettings }
    val longPressEnabled: SettingState<Boolean> = field({ it.longPressEnabled }) { s, v -> s.copy(longPressEnabled = v) }
    val microphoneAllowed: SettingState<Boolean> = field({ it.microphoneAllowed }) { s, v -> s.copy(microphoneAllowed = v) }
    val mixedContentAllowed: SettingState<Boolean> = field({ it.mixedContentAllowed }) { s, v -> s.copy(mixedContentAllowed = v) }
    val navigationBarHidden: SettingState<Boolean> = field({ it.navigationBarHidden }) { s, v -> BrowserSettingsMapper(v, 3).invoke(s) as BrowserSettings }
    val notificationsAllowed: SettingState<Boolean> = field({ it.notificationsAllowed }) { s, v -> s.copy(notificationsAllowed = v) }
    val overscrollEnabled: SettingState<Boolean> = field({ it.overscrollEnabled }) { s, v -> s.copy(overscrollEnabled = v) }
    val popupsAllowed: SettingState<Boolean> = field({ it.popupsAllowed }) { s, v -> s.copy(popupsAllowed = v) }
    val pullToRefreshEnabled: SettingState<Boolean> = field({ it.pullToRefreshEnabled }) { s, v -> s.copy(pullToRefreshEnabled = v) }
    val reloadOnError: SettingState<Boolean> = field({ it.reloadOnError }) { s, v -> s.copy(reloadOnError = v) }
    val remoteDebugging: SettingState<Boolean> = field({ it.remoteDebugging }) { s, v -> s.copy(remoteDebugging = v) }
    val safeBrowsing: SettingState<Boolean> = field({ it.safeBrowsing }) { s, v -> s.copy(safeBrowsing = v) }
    val scrollbarsVisible: SettingState<Boolean> = field({ it.scrollbarsVisible }) { s, v -> s.copy(scrollbarsVisible = v) }
    val statusBarHidden: SettingState<Boolean> = field({ it.statusBarHidden }) { s, v -> BrowserSettingsMapper(v, 2).invoke(s) as BrowserSettings }
    val swipeNavigation: SettingState<Boolean> = field({ it.swipeNavigation }) { s, v -> s.copy(swipeNavigation = v) }
    val textSelectionEnabled: SettingState<Boolean> = field({ it.textSelectionEnabled }) { s, v -> s.copy(textSelectionEnabled = v) }
    val thirdPartyCookiesEnabled: SettingState<Boolean> = field({ it.thirdPartyCookiesEnabled }) { s, v -> s.copy(thirdPartyCookiesEnabled = v) }
    val touchFeedback: SettingState<Boolean> = field({ it.touchFeedback }) { s, v -> BrowserSettingsMapper(v, 4).invoke(s) as BrowserSettings }
    val zoomEnabled: SettingState<Boolean> = field({ it.zoomEnabled }) { s, v -> s.copy(zoomEnabled = v) }


    companion object {
        private val HA_KIOSK_MODES = listOf("off", "hide_header", "hide_sidebar", "full")

        /** Unknown modes are off. */
        @JvmStatic
        fun normalizeHaKioskMode(mode: String?): String = mode?.trim()?.lowercase()?.takeIf { it in HA_KIOSK_MODES } ?: "off"

        @JvmStatic
        fun withAutoReload(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(autoReload = value)

        @JvmStatic
        fun withAutoplayAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(autoplayAllowed = value)

        @JvmStatic
        fun withCacheEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(cacheEnabled = value)

        @JvmStatic
        fun withCameraAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(cameraAllowed = value)

        @JvmStatic
        fun withClearCacheOnStart(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(clearCacheOnStart = value)

        @JvmStatic
        fun withCookiesEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(cookiesEnabled = value)

        @JvmStatic
        fun withDesktopModeEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(desktopModeEnabled = value)

        @JvmStatic
        fun withDomStorageEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(domStorageEnabled = value)

        @JvmStatic
        fun withDownloadsAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(downloadsAllowed = value)

        @JvmStatic
        fun withFileAccessAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(fileAccessAllowed = value)

        @JvmStatic
        fun withForceDarkMode(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(forceDarkMode = value)

        @JvmStatic
        fun withFullscreenAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(fullscreenAllowed = value)

        @JvmStatic
        fun withGeolocationAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(geolocationAllowed = value)

        @JvmStatic
        fun withHardwareAcceleration(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(hardwareAcceleration = value)

        @JvmStatic
        fun withJavaScriptEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(javaScriptEnabled = value)

        @JvmStatic
        fun withKeepScreenOn(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(keepScreenOn = value)

        @JvmStatic
        fun withLongPressEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(longPressEnabled = value)

        @JvmStatic
        fun withMicrophoneAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(microphoneAllowed = value)

        @JvmStatic
        fun withMixedContentAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(mixedContentAllowed = value)

        @JvmStatic
        fun withNavigationBarHidden(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(navigationBarHidden = value)

        @JvmStatic
        fun withNotificationsAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(notificationsAllowed = value)

        @JvmStatic
        fun withOverscrollEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(overscrollEnabled = value)

        @JvmStatic
        fun withPopupsAllowed(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(popupsAllowed = value)

        @JvmStatic
        fun withPullToRefreshEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(pullToRefreshEnabled = value)

        @JvmStatic
        fun withReloadOnError(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(reloadOnError = value)

        @JvmStatic
        fun withRemoteDebugging(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(remoteDebugging = value)

        @JvmStatic
        fun withSafeBrowsing(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(safeBrowsing = value)

        @JvmStatic
        fun withScrollbarsVisible(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(scrollbarsVisible = value)

        @JvmStatic
        fun withStatusBarHidden(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(statusBarHidden = value)

        @JvmStatic
        fun withSwipeNavigation(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(swipeNavigation = value)

        @JvmStatic
        fun withTextSelectionEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(textSelectionEnabled = value)

        @JvmStatic
        fun withThirdPartyCookiesEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(thirdPartyCookiesEnabled = value)

        @JvmStatic
        fun withTouchFeedback(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(touchFeedback = value)

        @JvmStatic
        fun withZoomEnabled(value: Boolean, settings: BrowserSettings): BrowserSettings = settings.copy(zoomEnabled = value)
    }
}
