/*
 * Returns a copy of current with only showAfterScreenOn changed, leaving current untouched.
 */
package com.example.ava.settings

internal suspend fun updateShowAfterScreenOn(current: ScreensaverSettings, showAfterScreenOn: Boolean): ScreensaverSettings =
    current.copy(showAfterScreenOn = showAfterScreenOn)
