package com.example.ava.services

import com.example.ava.settings.playerSettingsStore

/** Persists whether the dream clock is switched on. */
internal suspend fun updateClockEnabled(
    service: DreamClockService,
    on: Boolean,
) {
    // copy keeps every other setting and changes only this flag.
    service.playerSettingsStore.updateData { it.copy(enableDreamClock = on) }
}
