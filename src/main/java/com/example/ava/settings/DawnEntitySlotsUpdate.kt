/*
 * Sanitizes each incoming slot, then pads with default DawnEntitySlot values or truncates so
 * exactly four slots are stored; six inputs keep the first four.
 */
package com.example.ava.settings

fun dawnEntitySlotsUpdate(
    settings: ScreensaverSettings,
    slots: List<DawnEntitySlot>,
): ScreensaverSettings {
    val padded = slots.map(::sanitizeDawnEntitySlot).toMutableList()
    // Always keep exactly four slots.
    while (padded.size < 4) padded.add(DawnEntitySlot())
    return settings.copy(dawnEntitySlots = padded.take(4))
}
