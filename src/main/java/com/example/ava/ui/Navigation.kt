/*
 * Keeps the current route in a shared state flow that navigate overwrites, and decides which
 * routes count as settings screens.
 */
package com.example.ava.ui

import kotlinx.coroutines.flow.MutableStateFlow

object Navigation {
    val navigator: MutableStateFlow<String?> = MutableStateFlow(null)

    fun navigate(route: String) {
        // Publish the new route
        navigator.value = route
    }

    /**
     * Only settings and mod_store must match exactly; the rest are prefixes, so mod_store/x gives
     * false while mod_config/x gives true.
     */
    fun isSettingsRoute(route: String?): Boolean {
        if (route.isNullOrBlank() || route == "home") return false

        if (route == "settings" ||
            route.startsWith("settings/") ||
            route == "mod_store" ||
            route.startsWith("mod_config/") ||
            route.startsWith("quick_entity_edit/") ||
            route.startsWith("simple_clock_status_edit/") ||
            route.startsWith("dawn_entity_slot_edit/") ||
            route.startsWith("settings/interaction/scene/edit/")) return true

        return false
    }
}
