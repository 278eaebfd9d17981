/*
 * Extension that sets the mediaBearerEnabled flag, leaving other settings unchanged.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setMediaBearerEnabled(value: Boolean) =
    updateHaSettings { copy(mediaBearerEnabled = value) }
