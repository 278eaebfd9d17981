/*
 * Returns a copy of settings where only showDarkMode is replaced by value.
 */
package com.example.ava.settings

internal fun withShowDarkMode(settings: SidebarSettings, value: Boolean): SidebarSettings =
    settings.copy(showDarkMode = value)
