/*
 * Schedules a rebuild at the last URL, passing 2000, only when stored settings enable both browser
 * visibility and browser display.
 */
package com.example.ava.services

internal suspend fun scheduleRebuildIfBrowserVisible(
    service: WebViewService,
    lastUrl: String,
) {
    val settings = service.browserSettingsStore.get()
    if (settings.enableBrowserVisible && settings.enableBrowserDisplay) {
        service.scheduleRebuild(lastUrl, 2000)
    }
}
