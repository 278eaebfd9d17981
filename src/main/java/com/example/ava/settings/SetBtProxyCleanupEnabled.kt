/*
 * Extension that sets the btProxyCleanupEnabled flag, leaving other settings unchanged.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setBtProxyCleanupEnabled(value: Boolean) =
    updateHaSettings { copy(btProxyCleanupEnabled = value) }
