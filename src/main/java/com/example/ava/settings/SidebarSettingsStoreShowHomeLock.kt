/*
 * Turns a settings value into a copy whose showHomeLock flag equals the Boolean given at
 * construction.
 */
package com.example.ava.settings

class SidebarSettingsStoreShowHomeLock(private val value: Boolean) : suspend (SidebarSettings) -> SidebarSettings {
    override suspend fun invoke(s: SidebarSettings): SidebarSettings = s.copy(showHomeLock = this.value)
}
