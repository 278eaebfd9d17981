package com.example.microfeatures

/**
 * Represents the result of a wake word detection.
 */
data class OpenWakeWordDetectionResult(
    val detected: Boolean,
    val score: Float,
    val modelId: String?,
    val wakeWordPhrase: String?,
    val vetoedModelId: String? = null // ID of the vetoed model, if any
)
