/*
 * Frontend manifest with a format tag, an optional embedding file, and the chunk size in samples;
 * Gson maps the JSON key chunk_samples to chunkSamples.
 */
package com.example.ava.openwakeword

import com.google.gson.annotations.SerializedName

internal data class OpenFrontendManifest(
    val format: String = "openwakeword-v1",
    val embedding: OpenFrontendFile? = null,
    @SerializedName("chunk_samples") val chunkSamples: Int = 640,
)
