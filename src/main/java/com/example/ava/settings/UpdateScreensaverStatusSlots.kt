/*
 * Returns settings from copy with the slot list stored as given, unfiltered.
 */
package com.example.ava.settings

suspend fun PlayerSettings.updateScreensaverStatusSlots(
    value: List<SimpleClockStatusSlot>
): PlayerSettings {
    return copy(screensaverStatusSlots = value)
}
