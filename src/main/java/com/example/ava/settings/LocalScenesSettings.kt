/*
 * Serializable holder of stored local scenes, defaulting to an empty list.
 */
package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class LocalScenesSettings(
    val scenes: List<LocalSceneEntry> = emptyList()
)
