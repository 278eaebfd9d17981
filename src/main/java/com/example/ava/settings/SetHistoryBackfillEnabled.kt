/*
 * Extension that sets the historyBackfillEnabled flag, leaving other settings unchanged.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setHistoryBackfillEnabled(value: Boolean) =
    updateHaSettings { copy(historyBackfillEnabled = value) }
