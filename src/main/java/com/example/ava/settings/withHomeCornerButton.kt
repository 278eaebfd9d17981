/*
 * Returns a copy of settings where only homeCornerButton is replaced by value.
 */
package com.example.ava.settings

internal fun withHomeCornerButton(
    settings: SidebarSettings,
    value: HomeCornerButton,
): SidebarSettings =
    settings.copy(homeCornerButton = value)
