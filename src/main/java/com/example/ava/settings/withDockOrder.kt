/*
 * Returns a copy whose dockOrder is value passed through sidebarDockOrderOrDefault.
 */
package com.example.ava.settings

internal fun withDockOrder(settings: SidebarSettings, value: List<SidebarDockKey>): SidebarSettings =
    settings.copy(dockOrder = sidebarDockOrderOrDefault(value))
