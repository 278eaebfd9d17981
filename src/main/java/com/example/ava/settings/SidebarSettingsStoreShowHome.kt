/*
 * Turns a settings value into a copy whose showHome flag equals the Boolean given at construction.
 */
package com.example.ava.settings

class SidebarSettingsStoreShowHome(private val value: Boolean) : suspend (SidebarSettings) -> SidebarSettings {
    override suspend fun invoke(s: SidebarSettings): SidebarSettings = s.copy(showHome = this.value)
}
