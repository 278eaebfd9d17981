package com.example.ava.services

import app.voice.PresenceStateHolder
import app.sync.ElsaBexRequestLambda
import app.voice2.ChorusSeatRevoker
import app.voice2.SatelliteController
import app.voiceprint.MappingFlow
import app.voiceprint.SettingsSnapshot
import app.wakeword2.WakeWordArbiter
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.experimentalSettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The microphone settings on the running satellite's audio input: each field's changes go to its
 * writer (while the microphone is open), the wake tuning is applied anew, and a new audio source
 * restarts the microphone. The experimental multi-device setting turns wake arbitration on and off
 * (the arbiter listens to its peers' claims while it is on). The voiceprint follows its own settings.
 */
internal fun VoiceSatelliteService.watchMicrophoneSettings(satellite: SatelliteController) {
    val store = microphoneSettingsStore
    fun <T> follow(flow: Flow<T>, writer: suspend (T) -> Unit) =
        satellite.scope.launch { flow.distinctUntilChanged().collect { if (satellite.audioInput != null) writer(it) } }
    follow(store.acousticEchoCancelerEnabled, AecEnabledWriter(satellite)::invoke)
    follow(store.automaticGainControlEnabled, AgcEnabledWriter(satellite)::invoke)
    follow(store.softwareNsEnabled, NsEnabledWriter(satellite)::invoke)
    follow(store.softwareNsStrength, NsStrengthApplier(satellite)::invoke)
    follow(store.softwareAecEnabled) { satellite.audioInput.setSoftwareAecActive(it) }
    follow(store.softwareAecRoom, AecRoomSync(satellite))
    follow(store.softwareAecStrength, AecStrengthSync(satellite))
    follow(store.micGainDb, MicGainSync(satellite))
    follow(store.muted, RecordingMutedSync(satellite))
    follow(store.recordingPath, RecordingPathWriter(satellite)::invoke)
    satellite.scope.launch {
        store.flow.distinctUntilChangedBy {
            listOf(it.wakeWordExtraStrictness1, it.wakeWordExtraStrictness2, it.wakeWordSensitivity1, it.wakeWordSensitivity2, it.stopWordSensitivity)
        }.collect { satellite.applyWakeTuning(it) }
    }
    // The voiceprint follows its settings and shows who spoke on its status sensor (as the first
    // commit's SettingsCollector kinds 2 and 3 do; that file stays out of the build).
    val voicePrintSettings = MappingFlow(store.flow, 0)
    satellite.audioInput?.voicePrint = satellite.voicePrint
    follow(voicePrintSettings) { satellite.voicePrint.update(it as SettingsSnapshot) }
    @Suppress("UNCHECKED_CAST")
    val status = ElsaBexRequestLambda(3, 1, null) as suspend (Any?, Any?) -> Any?
    satellite.scope.launch { combine(voicePrintSettings, satellite.voicePrint.state, status).collect { satellite.voicePrint.statusSensor.update(it as String) } }
    follow(ExperimentalSettingsStore(experimentalSettingsStore).multiDeviceArbiterEnabled) { enabled ->
        satellite.chorusEnabled = enabled
        if (enabled) {
            WakeWordArbiter.deviceId = WakeWordArbiter.deviceId.ifBlank { PresenceStateHolder.resolveDeviceId(this) }
            WakeWordArbiter.init(this)
            // A peer's claim that outranks the seat this satellite holds revokes it.
            WakeWordArbiter.revokeListener = { key -> satellite.scope.launch { ChorusSeatRevoker(0, satellite, key).run() } }
        } else {
            WakeWordArbiter.shutdown()
        }
    }
    satellite.scope.launch(Dispatchers.IO) {
        MicrophoneSettingsFlow(store.flow).distinctUntilChanged().drop(1).collect {
            satellite.stopAudio()
            satellite.startAudio(store.get())
            satellite.audioInput?.voicePrint = satellite.voicePrint
        }
    }
}

/**
 * The stored wake tuning on the audio input: each active wake word's extra strictness and
 * sensitivity (the first's through [updateWakeWordThreshold]), and the stop word's.
 */
internal suspend fun SatelliteController.applyWakeTuning(settings: MicrophoneSettings) {
    val input = audioInput ?: return
    val ids = activeWakeWords
    listOf(settings.wakeWordExtraStrictness1, settings.wakeWordExtraStrictness2).zip(ids).forEach { (level, id) -> input.setExtraStrictness(level, id) }
    updateWakeWordThreshold(settings.wakeWordSensitivity1)
    ids.getOrNull(1)?.let { input.setProbabilityCutoff(it, settings.wakeWordSensitivity2) }
    input._activeTargetWakeWord.value?.let { input.setProbabilityCutoff(it, settings.stopWordSensitivity) }
}
