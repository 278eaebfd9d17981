/*
 * Pairs a feature array with an integer count of samples read.
 */
package com.example.microfeatures

data class ProcessOutput(
    val features: FloatArray,
    val samplesRead: Int
)
