/*
 * Returns a copy of settings where only showBrowser is replaced by value.
 */
package com.example.ava.settings

internal fun withShowBrowser(settings: SidebarSettings, value: Boolean): SidebarSettings =
    settings.copy(showBrowser = value)
