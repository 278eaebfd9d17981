package com.example.ava.settings

import java.net.URI
import kotlinx.serialization.Serializable

@Serializable
data class BrowserSettings(
    val url: String = "",
    val haKioskMode: String = "off",
    val splitViewRatioLeft: Int = 5,
    val splitViewRatioRight: Int = 5,
    val browserEngine: Int = 0,
    val browserPowerMode: String? = null,
    val fontSize: Int = 100,
    val initialScale: Int = 0,
    val userAgentMode: Int = 0,
    val wsStewardOpaqueCardLines: String = "",
    val javaScriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val cacheEnabled: Boolean = true,
    val cookiesEnabled: Boolean = true,
    val enableBrowserSidebar: Boolean = false,
    val showBrowserHaKiosk: Boolean = false,
    val showBrowserPageZoom: Boolean = false,
    val showBrowserWebConsole: Boolean = false,
    val showBrowserClearCache: Boolean = false,
    val showBrowserUserAgent: Boolean = false,
    val showBrowserRemoteUrl: Boolean = false,
    val advancedControlEnabled: Boolean = false,
    val backKeyHideEnabled: Boolean = false,
    val dragEnabled: Boolean = false,
    val enableBrowserVisible: Boolean = false,
    val enableBrowserDisplay: Boolean = false,
    val followSystemDarkMode: Boolean = false,
    val gestureNavigationEnabled: Boolean = false,
    val haRemoteUrlEnabled: Boolean = false,
    val hardwareAcceleration: Boolean = false,
    val keepScreenOnEnabled: Boolean = false,
    val legacyCompatEnabled: Boolean = false,
    val pullRefreshEnabled: Boolean = false,
    val secureContextProxyEnabled: Boolean = false,
    val showScaleSliderInHa: Boolean = false,
    val syncBrowserUrlEnabled: Boolean = false,
    val tampermonkeyEnabled: Boolean = false,
    val touchEnabled: Boolean = false,
    val splitViewEnabled: Boolean = false,
    val wsStewardEnabled: Boolean = false,
    val wsStewardStreamEnabled: Boolean = false,
    val wsStewardChunkedRenderingEnabled: Boolean = false,
    val wsStewardDormantQuietEnabled: Boolean = false,
    val wsStewardEntityTrimEnabled: Boolean = false,
    val wsStewardFreezeAnimationsEnabled: Boolean = false,
    val wsStewardLiteAlwaysEnabled: Boolean = false,
    val wsStewardOpaqueCardLinesCustom: Boolean = false,
    val wsStewardPauseMediaEnabled: Boolean = false,
    val wvProdFrameThrottleFeaturesEnabled: Boolean = false,
    val wvProdMemoryFeaturesEnabled: Boolean = false,
    val autoReload: Boolean = false,
    val autoplayAllowed: Boolean = false,
    val cameraAllowed: Boolean = false,
    val clearCacheOnStart: Boolean = false,
    val desktopModeEnabled: Boolean = false,
    val downloadsAllowed: Boolean = false,
    val fileAccessAllowed: Boolean = false,
    val forceDarkMode: Boolean = false,
    val fullscreenAllowed: Boolean = false,
    val geolocationAllowed: Boolean = false,
    val keepScreenOn: Boolean = false,
    val longPressEnabled: Boolean = false,
    val microphoneAllowed: Boolean = false,
    val mixedContentAllowed: Boolean = false,
    val navigationBarHidden: Boolean = false,
    val notificationsAllowed: Boolean = false,
    val overscrollEnabled: Boolean = false,
    val popupsAllowed: Boolean = false,
    val pullToRefreshEnabled: Boolean = false,
    val reloadOnError: Boolean = false,
    val remoteDebugging: Boolean = false,
    val safeBrowsing: Boolean = false,
    val scrollbarsVisible: Boolean = false,
    val statusBarHidden: Boolean = false,
    val swipeNavigation: Boolean = false,
    val textSelectionEnabled: Boolean = false,
    val thirdPartyCookiesEnabled: Boolean = false,
    val touchFeedback: Boolean = false,
    val zoomEnabled: Boolean = false,
) {
    companion object {
        val DEFAULT = BrowserSettings()

        /** Decodes a stored JSON text; text that does not decode gives the defaults. */
        @JvmStatic
        fun fromString(text: String): BrowserSettings =
            runCatching { json.decodeFromString(serializer(), text) }.getOrDefault(DEFAULT)

        fun parseUrl(text: String): URI? = runCatching { URI(text.trim()) }.getOrNull()

        fun parseHost(text: String): String? = parseUrl(text)?.host
    }
}
