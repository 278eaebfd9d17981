/*
 * Holds one keyword model's ONNX bytes with its threshold, hit count, cooldown and optional
 * verifier settings; seven fields have no defaults.
 */
package com.example.microfeatures

/**
 * The generated equals and hashCode compare the array fields by reference, not by content.
 */
data class OpenKeywordNativeConfig(
    val id: String,
    val displayName: String,
    val onnxBytes: ByteArray,
    val threshold: Float,
    val requiredHits: Int,
    val cooldownMs: Int,
    val stopClassifier: Boolean,
    val allowFastLane: Boolean = true,
    val allowAlternatePaths: Boolean = true,
    val hasBuiltInVerifier: Boolean = false,
    val slidingWindowSize: Int = 0,
    val rescueBytes: ByteArray? = null,
    val verifierWeights: FloatArray? = null,
    val verifierBias: Float = 0f,
    val verifierThreshold: Float = 0f,
    val requiresStrictVad: Boolean = false
)
