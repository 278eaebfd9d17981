/*
 * Reapplies dark mode when the app's dark-mode flow emits, skipping the first value because the
 * shared initialized flag treats it as the baseline. Later values refresh the service's dark-mode
 * state and push sidebar settings to the overlay.
 */
package com.example.ava.services

import com.example.ava.settings.DarkModeManager
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AppDarkModeCollector(
    private val initialized: Ref.BooleanRef,
    private val service: WebViewService,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!initialized.element) {
            initialized.element = true
            return
        }
        // Nothing is refreshed while there is no container, or while neither a web view nor an
        // engine surface exists.
        if (service.containerView == null || (service.webView == null && service.engineSurface == null)) return
        service.refreshDarkModeInternal()
        val dm = service.browserSidebarOverlay ?: return
        val s = service.sidebarSettingsStore.get()
        dm.applySettings(s, DarkModeManager.getInstance(service).isDarkMode)
    }
}
