/*
 * Stores one profile in the slot list, replacing it by id or appending it while fewer than five
 * are stored, then chooses the selected id.
 */
package com.example.ava.settings

private class UpsertProfile(private val profile: RemoteAiProfile) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(current: RemoteAiSettings): RemoteAiSettings {
        val slots = current.slotList().toMutableList()
        // When the profile has a slot index, that index becomes its stored label.
        val label = profile.slotIndexOrNull()?.toString() ?: profile.label
        val saved = profile.copy(label = label)
        val index = slots.indexOfFirst { it.id == saved.id }
        // Replace an existing slot, or add a new one while fewer than five are stored
        if (index >= 0) slots[index] = saved else if (slots.size < 5) slots += saved
        val active = slots.firstOrNull { it.id == current.selectedId }
        // A ready current selection stays; otherwise a ready saved profile takes over only if it
        // was stored and not dropped by the five-slot limit.
        val nextActive = when {
            active?.ready() == true -> current.selectedId
            saved.ready() && slots.isNotEmpty() -> if (slots.any { it.id == saved.id }) saved.id else current.selectedId
            else -> current.selectedId
        }
        return current.copy(profiles = slots, selectedId = nextActive)
    }
}
