/*
 * Turns a settings value into a copy whose showTouchPad flag equals the Boolean given at
 * construction.
 */
package com.example.ava.settings

class SidebarSettingsStoreShowTouchPad(private val value: Boolean) : suspend (SidebarSettings) -> SidebarSettings {
    override suspend fun invoke(s: SidebarSettings): SidebarSettings = s.copy(showTouchPad = this.value)
}
