/*
 * Shows or hides the embedded browser based on the enabled flag. Browser settings supply the
 * engine and display switches, and satellite settings supply the URLs. Every path ends by passing
 * the same flag to updateBrowserSubServiceDeathMonitor.
 */
package com.example.ava.services

import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.rememberEngine

internal suspend fun VoiceSatelliteService.updateBrowserVisibility(enabled: Boolean) {
    if (!enabled) {
        WebViewService.hide(this)
        updateBrowserSubServiceDeathMonitor(enabled)
    } else {
        val browserSettings = browserSettingsStore.get()
        // The engine is remembered before the display checks, so it is saved even when nothing is
        // shown.
        BrowserSettingsStore.rememberEngine(this, browserSettings.browserEngine)
        if (!browserSettings.haRemoteUrlEnabled || !browserSettings.enableBrowserDisplay) {
            updateBrowserSubServiceDeathMonitor(enabled)
        } else {
            val webViewSettings = satelliteSettingsStore.get()
            val leftUrl = webViewSettings.haRemoteUrl
            val rightUrl = webViewSettings.haRemoteUrlRight
            // Split view applies both URLs unless engine 1 is selected or neither URL is set
            if (browserSettings.splitViewEnabled && browserSettings.browserEngine != 1 &&
                (!leftUrl.isBlank() || !rightUrl.isBlank())
            ) {
                WebViewService.applyHaRemoteUrls(this, leftUrl, rightUrl)
            } else if (leftUrl.length > 0) {
                WebViewService.show(this, leftUrl)
            }
            updateBrowserSubServiceDeathMonitor(enabled)
        }
    }
}
