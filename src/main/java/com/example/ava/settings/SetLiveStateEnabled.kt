/*
 * Extension that sets the liveStateEnabled flag, leaving other settings unchanged.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setLiveStateEnabled(value: Boolean) =
    updateHaSettings { copy(liveStateEnabled = value) }
