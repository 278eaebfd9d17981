/*
 * Extension that sets the entityPickerEnabled flag, leaving other settings unchanged.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setEntityPickerEnabled(value: Boolean) = updateHaSettings { copy(entityPickerEnabled = value) }
