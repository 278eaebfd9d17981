/*
 * Sets one Dawn slot's entity id from raw input, returning the settings unchanged when the index
 * is outside 0..3 or the id is rejected.
 */
package com.example.ava.settings

import android.util.Log

fun dawnSlotEntityIdUpdate(
    settings: ScreensaverSettings,
    index: Int,
    raw: String,
): ScreensaverSettings {
    val padded = settings.dawnEntitySlots.toMutableList()
    // Padding first lets indices 0 to 3 be set even when fewer slots are stored.
    while (padded.size < 4) padded.add(DawnEntitySlot())
    if (index !in padded.indices) return settings
    val id = raw.trim()
    // Input that is blank after trimming clears the slot to its defaults.
    val next = if (id.isEmpty()) {
        DawnEntitySlot()
    } else if (!isAllowedDawnSlotEntityId(id)) {
        Log.w("DawnSlots", "Rejected Dawn slot entity id (domain not allowed): $id")
        return settings
    } else {
        val guessed = guessDawnSlotIcon(id)
        val previous = padded[index]
        // Keep a custom icon only when the slot still points at the same entity.
        val icon = if (previous.icon.isNotBlank() && previous.icon != "mdi:home-assistant" && previous.entityId == id) {
            previous.icon
        } else {
            guessed
        }
        // The label is always reset, even when the same id is entered again.
        DawnEntitySlot(entityId = id, icon = icon, label = "")
    }
    padded[index] = next
    return settings.copy(dawnEntitySlots = padded.take(4))
}
