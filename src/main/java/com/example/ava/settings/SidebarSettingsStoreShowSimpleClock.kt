/*
 * Turns a settings value into a copy whose showSimpleClock flag equals the Boolean given at
 * construction.
 */
package com.example.ava.settings

class SidebarSettingsStoreShowSimpleClock(private val value: Boolean) : suspend (SidebarSettings) -> SidebarSettings {
    override suspend fun invoke(s: SidebarSettings): SidebarSettings = s.copy(showSimpleClock = this.value)
}
