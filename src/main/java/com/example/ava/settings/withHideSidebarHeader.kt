/*
 * Returns a copy of settings where only hideSidebarHeader is replaced by value.
 */
package com.example.ava.settings

internal fun withHideSidebarHeader(settings: SidebarSettings, value: Boolean): SidebarSettings =
    settings.copy(hideSidebarHeader = value)
