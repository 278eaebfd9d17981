package com.example.ava.settings

/**
 * See [HaSettings.pipelineGuideDismissed].
 */
suspend fun HaSettingsStore.setPipelineGuideDismissed(value: Boolean) =
    updateHaSettings { copy(pipelineGuideDismissed = value) }
