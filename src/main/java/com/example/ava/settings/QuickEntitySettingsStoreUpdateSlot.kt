/*
 * Returns a copy of the settings with the slot at index replaced; an index outside the list leaves
 * the slots unchanged.
 */
package com.example.ava.settings

internal class QuickEntitySettingsStoreUpdateSlot(
    private val index: Int,
    private val slot: QuickEntitySlot
) {
    suspend operator fun invoke(s: QuickEntitySettings): QuickEntitySettings {
        val slots = s.slots.toMutableList()
        if (index in slots.indices) slots[index] = slot
        return s.copy(slots = slots)
    }
}
