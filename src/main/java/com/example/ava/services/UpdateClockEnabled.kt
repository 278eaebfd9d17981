package com.example.ava.services

import com.example.ava.settings.getPlayerSettingsStore

/** Persists whether the dream clock is switched on. */
internal suspend fun updateClockEnabled(
    service: DreamClockService,
    on: Boolean,
) {
    // copy keeps every other setting and changes only this flag.
    getPlayerSettingsStore(service).updateData { it.copy(dreamClockEnabled = on) }
}
