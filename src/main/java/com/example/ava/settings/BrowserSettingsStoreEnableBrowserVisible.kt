/*
 * Turns the browser-visible flag on or off by handing the store a copy-based update with only that
 * field changed.
 */
package com.example.ava.settings

internal suspend fun BrowserSettingsStore.enableBrowserVisible(visible: Boolean) {
    update { settings -> settings.withBrowserVisible(visible) }
}

private fun BrowserSettings.withBrowserVisible(visible: Boolean): BrowserSettings =
    copy(enableBrowserVisible = visible)
