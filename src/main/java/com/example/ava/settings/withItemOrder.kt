/*
 * Returns a copy whose itemOrder is value passed through sidebarItemOrderOrDefault.
 */
package com.example.ava.settings

internal fun withItemOrder(settings: SidebarSettings, value: List<SidebarItemKey>): SidebarSettings =
    settings.copy(itemOrder = sidebarItemOrderOrDefault(value))
