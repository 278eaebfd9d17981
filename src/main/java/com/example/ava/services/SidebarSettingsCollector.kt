/*
 * Forwards sidebar settings changes to the service's sidebar sync. The first emitted value is
 * ignored, and the shared initialized flag marks it as seen.
 */
package com.example.ava.services

import com.example.ava.settings.SidebarSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class SidebarSettingsCollector(
    private val initialized: Ref.BooleanRef,
    private val service: WebViewService,
) : FlowCollector<SidebarSettings> {
    override suspend fun emit(value: SidebarSettings) {
        if (!initialized.element) {
            initialized.element = true
            return
        }
        service.syncBrowserSidebar(value)
    }
}
