/*
 * Extension that sets the scanModeSyncEnabled flag, leaving other settings unchanged.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setScanModeSyncEnabled(value: Boolean) =
    updateHaSettings { copy(scanModeSyncEnabled = value) }
