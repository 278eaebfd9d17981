/*
 * Applies the host dark-mode override to each browser settings value. The first result is only
 * stored as the service's current settings, and later ones go to the change handler.
 */
package com.example.ava.services

import com.example.ava.settings.BrowserSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class BrowserSettingsCollector(
    private val service: WebViewService,
    private val initialized: Ref.BooleanRef,
) : FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        val next = service.applyHostDarkModeOverride(value)
        // The override runs before the first-emission check, so the stored baseline already
        // includes it.
        if (!initialized.element) {
            initialized.element = true
            service.currentSettings = next
            return
        }
        service.handleBrowserSettingsChanged(next)
    }
}
