/*
 * Returns a copy of settings where only showDeviceControl is replaced by value.
 */
package com.example.ava.settings

internal fun withShowDeviceControl(settings: SidebarSettings, value: Boolean): SidebarSettings =
    settings.copy(showDeviceControl = value)
