/*
 * Removes a slot by id and renumbers the rest by position so their ids and names stay consecutive;
 * the selection follows its profile where possible, and the slot to open is written to openedId.
 */
package com.example.ava.settings

import kotlin.jvm.internal.Ref

internal fun removeSlot(
    settings: RemoteAiSettings,
    openedId: Ref.ObjectRef<String?>,
    removedId: String,
): RemoteAiSettings {
    val profiles = settings.slotList()
    val removedIndex = profiles.indexOfFirst { it.id == removedId }
    // An unknown id or index 0 returns settings unchanged, so the first slot is never removed.
    if (removedIndex <= 0) return settings
    val selectedIndex = profiles.indexOfFirst { it.id == settings.selectedId }
    val remaining = profiles.filterIndexed { index, _ -> index != removedIndex }
        .mapIndexed { index, profile ->
            profile.copy(
                id = remoteAiSlotId(index + 1),
                displayName = (index + 1).toString(),
            )
        }
    val nextSelectedId = when {
        selectedIndex < 0 || selectedIndex == removedIndex ->
            remaining.firstOrNull(RemoteAiProfile::ready)?.id ?: remaining.first().id
        // Removing slot 2 while slot 4 is selected: remaining index 2 holds that profile, now
        // numbered 3.
        selectedIndex > removedIndex -> remaining[selectedIndex - 1].id
        else -> remaining[selectedIndex].id
    }
    // Opens the slot before the removed one.
    val openedIndex = (removedIndex - 1).coerceAtLeast(0)
    openedId.element = remaining.getOrNull(openedIndex)?.id ?: remaining.first().id
    return settings.copy(profiles = remaining, selectedId = nextSelectedId)
}
