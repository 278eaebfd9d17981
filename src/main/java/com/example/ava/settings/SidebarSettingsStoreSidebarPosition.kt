/*
 * Turns a settings value into a copy whose sidebarPosition equals the SidebarPosition given at
 * construction.
 */
package com.example.ava.settings

class SidebarSettingsStoreSidebarPosition(private val value: SidebarPosition) : suspend (SidebarSettings) -> SidebarSettings {
    override suspend fun invoke(s: SidebarSettings): SidebarSettings = s.copy(sidebarPosition = this.value)
}
