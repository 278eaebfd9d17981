/*
 * Stores the portrait style as SimpleClockPortraitStyle.fromStored(value).storageKey, not as the
 * raw string.
 */
package com.example.ava.settings

suspend fun PlayerSettings.updateScreensaverPortraitStyle(
    value: String
): PlayerSettings {
    return copy(screensaverPortraitStyle = SimpleClockPortraitStyle.fromStored(value).storageKey)
}
