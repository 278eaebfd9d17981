/*
 * Extension that sets the guideDismissed flag, leaving other settings unchanged.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setGuideDismissed(value: Boolean) =
    updateHaSettings { copy(guideDismissed = value) }
