/*
 * Serializable settings for one quick entity slot; every field has a default, so
 * kotlinx.serialization fills in any field missing from the input when decoding.
 */
package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class QuickEntitySlot(
    val entityId: String = "",
    val entityType: String = "switch",
    val icon: String = "mdi:home-assistant",
    val label: String = "",
    val size: String = "1x1",
    val color: String = "",
    val cameraPanX: Float = 0.5f,  // pan position X
    val cameraPanY: Float = 0.5f,  // pan position Y
    val cameraZoom: Float = 1f     // zoom level
)
