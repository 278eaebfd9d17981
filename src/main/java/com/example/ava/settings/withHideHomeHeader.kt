/*
 * Returns a copy of settings where only hideHomeHeader is replaced by value.
 */
package com.example.ava.settings

internal fun withHideHomeHeader(settings: SidebarSettings, value: Boolean): SidebarSettings =
    settings.copy(hideHomeHeader = value)
