/*
 * Extension that stores the server URL after passing it through normalizeHaUrl.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setServerUrl(value: String) = updateHaSettings { copy(serverUrl = HaSettingsStore.normalizeHaUrl(value)) }
