/*
 * Replaces the profiles with slotList and keeps selectedId only if it matches one of them, else
 * the first slot; returns the same instance when nothing changes.
 */
package com.example.ava.settings

internal fun ensureNumberedSlots(settings: RemoteAiSettings): RemoteAiSettings {
    val profiles = settings.slotList()
    val selectedId = profiles.firstOrNull { it.id == settings.selectedId }?.id
        ?: profiles.first().id
    if (settings.profiles == profiles && settings.selectedId == selectedId) return settings
    return settings.copy(profiles = profiles, selectedId = selectedId)
}
