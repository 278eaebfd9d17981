/*
 * Returns the settings that withOfferedHomeEntry produces for key, without changing them here.
 */
package com.example.ava.settings

internal fun offerHomeEntry(settings: SidebarSettings, key: SidebarItemKey): SidebarSettings =
    withOfferedHomeEntry(settings, key)
