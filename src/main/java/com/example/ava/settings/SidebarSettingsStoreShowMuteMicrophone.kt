/*
 * Turns a settings value into a copy whose showMuteMicrophone flag equals the Boolean given at
 * construction.
 */
package com.example.ava.settings

class SidebarSettingsStoreShowMuteMicrophone(private val value: Boolean) : suspend (SidebarSettings) -> SidebarSettings {
    override suspend fun invoke(s: SidebarSettings): SidebarSettings = s.copy(showMuteMicrophone = this.value)
}
