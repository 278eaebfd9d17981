/*
 * Turns a settings value into a copy whose showVinylCoverDisplay flag equals the Boolean given at
 * construction.
 */
package com.example.ava.settings

class SidebarSettingsStoreShowVinylCoverDisplay(private val value: Boolean) : suspend (SidebarSettings) -> SidebarSettings {
    override suspend fun invoke(s: SidebarSettings): SidebarSettings = s.copy(showVinylCoverDisplay = this.value)
}
