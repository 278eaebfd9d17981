/*
 * Wraps a settings transform as a suspend call forwarding to
 * BrowserSettingsStore.updateSuspendConversion0.
 */
package com.example.ava.settings

private class BrowserSettingsStoreUpdate2(private val receiver: (BrowserSettings) -> BrowserSettings) {
    suspend operator fun invoke(settings: BrowserSettings) = BrowserSettingsStore.updateSuspendConversion0(receiver, settings)
}
