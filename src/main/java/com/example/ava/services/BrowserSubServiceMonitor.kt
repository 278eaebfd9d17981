package com.example.ava.services

import android.content.Intent
import android.util.Log
import com.example.ava.settings.EnableBrowserVisibleFlow
import com.example.ava.settings.isBrowserDisplayActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

private const val TAG = "BrowserSubService"

/** The binding that watches the browser service while the browser is shown (one satellite service). */
@Volatile
private var browserServiceDeathConnection: BrowserServiceConnection? = null

/**
 * Follows the browser's visible flag from the satellite's start: the dashboard (haRemoteUrl, with
 * haRemoteUrlRight when split) is shown or hidden as it changes. The watch ends with the service.
 */
internal fun VoiceSatelliteService.startBrowserVisibilitySync() {
    scope.launch {
        try {
            EnableBrowserVisibleFlow(browserSettingsStore.getFlow()).distinctUntilChanged().collect { updateBrowserVisibility(it) }
        } finally {
            browserServiceDeathConnection?.let { releaseBrowserServiceDeathConnection(it) }
        }
    }
}

/** Binds to the browser service while the browser is wanted, so that its death is noticed. */
internal fun VoiceSatelliteService.updateBrowserSubServiceDeathMonitor(enabled: Boolean) {
    val current = browserServiceDeathConnection
    if (!enabled) {
        current?.let { releaseBrowserServiceDeathConnection(it) }
        return
    }
    if (current != null) return
    val connection = BrowserServiceConnection(this)
    try {
        if (bindService(Intent(this, WebViewService::class.java), connection, 0)) browserServiceDeathConnection = connection
    } catch (e: Exception) {
        Log.w(TAG, "Cannot watch the browser service", e)
    }
}

internal fun VoiceSatelliteService.releaseBrowserServiceDeathConnection(connection: BrowserServiceConnection) {
    if (browserServiceDeathConnection !== connection) return
    browserServiceDeathConnection = null
    runCatching { unbindService(connection) }
}

/** The browser service went away while shown: it is shown again with the stored URLs. */
internal fun VoiceSatelliteService.onBrowserSubServiceUnexpectedDeath(reason: String) {
    Log.w(TAG, "Browser service died: $reason")
    scope.launch {
        val browserSettings = browserSettingsStore.get()
        if (!browserSettings.isBrowserDisplayActive()) return@launch
        val settings = satelliteSettingsStore.get()
        val split = browserSettings.splitViewEnabled && browserSettings.browserEngine != 1 && settings.haRemoteUrlRight.isNotBlank()
        if (!split && settings.haRemoteUrl.isBlank()) return@launch
        browserSubServiceUnexpectedDeathAction(split, settings.haRemoteUrl, settings.haRemoteUrlRight)
        updateBrowserSubServiceDeathMonitor(true)
    }
}
