/*
 * Sets one of the screensaver status slots to a trimmed entity id, first padding the list to three
 * empty slots; an empty id resets that slot, and an index outside the list returns the settings
 * unchanged.
 */
package com.example.ava.settings

internal fun PlayerSettings.withStatusSlotEntityId(index: Int, rawEntityId: String): PlayerSettings {
    val slots = screensaverStatusSlots.toMutableList()
    while (slots.size < 3) slots.add(SimpleClockStatusSlot())
    if (index !in slots.indices) return this
    val trimmed = rawEntityId.trim()
    slots[index] = if (trimmed.isEmpty()) {
        SimpleClockStatusSlot()
    } else {
        val guessedIcon = guessDawnSlotIcon(trimmed)
        val prev = slots[index]
        // A custom icon is kept only when the same entity id is entered again; otherwise the icon
        // is guessed from the id.
        val icon = if (prev.icon.isNotBlank() && prev.icon != "mdi:home-assistant" && prev.entityId == trimmed) {
            prev.icon
        } else {
            guessedIcon
        }
        SimpleClockStatusSlot(trimmed, icon, "")
    }
    return copy(screensaverStatusSlots = slots.take(3))
}
