/*
 * Extension that sets the allowServiceCalls flag, leaving other settings unchanged.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setAllowServiceCalls(value: Boolean) =
    updateHaSettings { copy(allowServiceCalls = value) }
