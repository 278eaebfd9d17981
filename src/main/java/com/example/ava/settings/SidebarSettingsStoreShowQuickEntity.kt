/*
 * Turns a settings value into a copy whose showQuickEntity flag equals the Boolean given at
 * construction.
 */
package com.example.ava.settings

class SidebarSettingsStoreShowQuickEntity(private val value: Boolean) : suspend (SidebarSettings) -> SidebarSettings {
    override suspend fun invoke(s: SidebarSettings): SidebarSettings = s.copy(showQuickEntity = this.value)
}
