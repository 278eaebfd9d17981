/*
 * Selects a ready slot by id and reports success through the shared flag; a missing or unready
 * slot leaves the settings unchanged.
 */
package com.example.ava.settings

import kotlin.jvm.internal.Ref

private class UseSlot(private val ok: Ref.BooleanRef, private val id: String) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(current: RemoteAiSettings): RemoteAiSettings {
        val slot = current.slotList().firstOrNull { it.id == id } ?: return current
        if (!slot.ready()) return current
        // The flag is set even when the slot is already selected, and it is never cleared here.
        ok.element = true
        return if (current.selectedId == id) current else current.copy(selectedId = id)
    }
}
