/*
 * Returns a copy of settings where only showDreamClock is replaced by value.
 */
package com.example.ava.settings

internal fun withShowDreamClock(settings: SidebarSettings, value: Boolean): SidebarSettings =
    settings.copy(showDreamClock = value)
