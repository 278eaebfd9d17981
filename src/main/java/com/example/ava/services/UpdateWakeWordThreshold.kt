/*
 * Sets the audio input's probability cutoff for the first active wake word only. With no active
 * wake words, it does nothing.
 */
package com.example.ava.services

import app.voice2.SatelliteController

internal suspend fun SatelliteController.updateWakeWordThreshold(level: Float) {
    val wakeWords = activeWakeWords
    if (wakeWords.isNotEmpty()) {
        // Non-positive levels are passed on as -1
        val threshold = if (level > 0f) level else -1f
        audioInput.setProbabilityCutoff(wakeWords[0], threshold)
    }
}
