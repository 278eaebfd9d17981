package com.example.ava.settings

/**
 * Sets haBtScanningMode only; every other stored setting is carried over.
 */
suspend fun HaSettingsStore.setHaBtScanningMode(value: String) =
    updateHaSettings { copy(haBtScanningMode = value) }
