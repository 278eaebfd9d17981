/*
 * Extension that stores the preferred pipeline, trimming surrounding whitespace first.
 */
package com.example.ava.settings

suspend fun HaSettingsStore.setPreferredPipeline(value: String) = updateHaSettings { copy(preferredPipeline = value.trim()) }
