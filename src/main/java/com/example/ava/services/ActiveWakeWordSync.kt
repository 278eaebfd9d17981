/*
 * Saves a requested list of active wake word ids for the audio input's current wake word engine
 * into the microphone settings store, and skips the write when nothing would change.
 */
package com.example.ava.services

import app.voice2.SatelliteController
import com.example.ava.settings.activeWakeWordsForEngine
import com.example.ava.settings.compatibleWakeWordIdsForEngine
import com.example.ava.settings.saveActiveWakeWordsForEngine

internal class ActiveWakeWordSync(
    private val satellite: SatelliteController,
    private val service: VoiceSatelliteService,
) {
    suspend operator fun invoke(activeWakeWordIds: List<String>) {
        // An empty request is ignored, so this never clears the stored selection.
        if (activeWakeWordIds.isEmpty()) return

        val engine = satellite.audioInput.wakeWordEngine
        val current = service.microphoneSettingsStore.get()
        val storedForEngine = current.activeWakeWordsForEngine(engine)

        val availableWakeWordIds = satellite.audioInput.wakeWords.map { it.id }
        val currentForEngine =
            compatibleWakeWordIdsForEngine(engine, storedForEngine, availableWakeWordIds.toSet())
        // The stored ids are first passed through compatibleWakeWordIdsForEngine with the
        // available ids, and no update happens when that result equals the request.
        if (currentForEngine == activeWakeWordIds) return

        service.microphoneSettingsStore.update { it.saveActiveWakeWordsForEngine(engine, activeWakeWordIds) }
    }
}
