/*
 * Returns a copy of settings where only showCamera is replaced by value.
 */
package com.example.ava.settings

internal fun withShowCamera(settings: SidebarSettings, value: Boolean): SidebarSettings =
    settings.copy(showCamera = value)
