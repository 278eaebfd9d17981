/*
 * Returns a copy of settings where only enableSidebar is replaced by value.
 */
package com.example.ava.settings

internal fun withEnabledSidebar(settings: SidebarSettings, value: Boolean): SidebarSettings =
    settings.copy(enableSidebar = value)
