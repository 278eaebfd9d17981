package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.microphoneSettingsStore: DataStore<MicrophoneSettings> by dataStore(
    fileName = "microphone_settings.json",
    serializer = SettingsSerializer(MicrophoneSettings.serializer(), MicrophoneSettings()),
    corruptionHandler = defaultCorruptionHandler(MicrophoneSettings()),
)

class MicrophoneSettingsStore(dataStore: DataStore<MicrophoneSettings>) : SettingsStoreImpl<MicrophoneSettings>(dataStore, MicrophoneSettings()) {
    val acousticEchoCancelerEnabled: SettingState<Boolean> = field(AcousticEchoCancelerEnabledFlow(getFlow())) { s, v -> s.acousticEchoCancelerEnabledUpdate(v) }
    val audioSourceExplicitlySet: SettingState<Boolean> = field({ it.audioSourceExplicitlySet }) { s, v -> s.copy(audioSourceExplicitlySet = v) }
    val automaticGainControlEnabled: SettingState<Boolean> = field({ it.automaticGainControlEnabled }) { s, v -> s.copy(automaticGainControlEnabled = v) }
    val muted: SettingState<Boolean> = field({ it.muted }) { s, v -> s.copy(muted = v) }
    val noiseSuppressorEnabled: SettingState<Boolean> = field({ it.noiseSuppressorEnabled }) { s, v -> s.copy(noiseSuppressorEnabled = v) }
    val softwareAecEnabled: SettingState<Boolean> = field({ it.softwareAecEnabled }) { s, v -> s.copy(softwareAecEnabled = v) }
    val softwareAecPauseDuringSpeech: SettingState<Boolean> = field({ it.softwareAecPauseDuringSpeech }) { s, v -> s.copy(softwareAecPauseDuringSpeech = v) }
    val softwareNsEnabled: SettingState<Boolean> = field({ it.softwareNsEnabled }) { s, v -> s.copy(softwareNsEnabled = v) }
    val voicePrintEnabled: SettingState<Boolean> = field({ it.voicePrintEnabled }) { s, v -> s.copy(voicePrintEnabled = v) }
    val voicePrintManualWakeVerifyEnabled: SettingState<Boolean> = field({ it.voicePrintManualWakeVerifyEnabled }) { s, v -> s.copy(voicePrintManualWakeVerifyEnabled = v) }
    val audioProfileId: SettingState<String> = field({ it.audioProfileId }) { s, v -> s.copy(audioProfileId = v) }
    val wakeWordExtraStrictness1: SettingState<Int> = field({ it.wakeWordExtraStrictness1 }) { s, v -> s.copy(wakeWordExtraStrictness1 = v) }
    val wakeWordExtraStrictness2: SettingState<Int> = field({ it.wakeWordExtraStrictness2 }) { s, v -> s.copy(wakeWordExtraStrictness2 = v) }
    val audioSource: SettingState<Int> = field({ it.audioSource }) { s, v -> s.copy(audioSource = v) }
    val micGainDb: SettingState<Int> = field({ it.micGainDb }) { s, v -> s.micGainDbUpdate(v) }
    val quickWakeTrigger: SettingState<QuickWakeTrigger> = field({ it.quickWakeTrigger }) { s, v -> s.copy(quickWakeTrigger = v) }
    val recordingPath: SettingState<RecordingPath> = field({ it.recordingPath }) { s, v -> s.copy(recordingPath = v) }
    val softwareAecRoom: SettingState<SoftwareAecRoom> = field({ it.softwareAecRoom }) { s, v -> s.copy(softwareAecRoom = v) }
    val softwareAecStrength: SettingState<SoftwareAecStrength> = field({ it.softwareAecStrength }) { s, v -> s.copy(softwareAecStrength = v) }
    val softwareNsStrength: SettingState<SoftwareNsStrength> = field({ it.softwareNsStrength }) { s, v -> s.copy(softwareNsStrength = v) }
    val stopWordSensitivity: SettingState<Float> = field({ it.stopWordSensitivity }) { s, v -> s.copy(stopWordSensitivity = v) }
    val voicePrintEnrollmentMode: SettingState<VoicePrintEnrollmentMode> = field({ it.voicePrintEnrollmentMode }) { s, v -> s.copy(voicePrintEnrollmentMode = v) }
    val voicePrintManualUser0Samples: SettingState<Int> = field({ it.voicePrintManualUser0Samples }) { s, v -> applyVoicePrintManualUser0Samples(s, v) }
    val voicePrintManualUser1Samples: SettingState<Int> = field({ it.voicePrintManualUser1Samples }) { s, v -> applyVoicePrintManualUser1Samples(s, v) }
    val voicePrintUserNames: SettingState<List<String>> = field({ it.voicePrintUserNames }) { s, v -> s.copy(voicePrintUserNames = v) }
    val wakeMode: SettingState<WakeMode> = field({ it.wakeMode }) { s, v -> s.copy(wakeMode = v) }
    val wakeWordEngine: SettingState<WakeWordEngine> = field({ it.wakeWordEngine }) { s, v -> s.copy(wakeWordEngine = v) }
    val wakeWord: SettingState<String> = field({ it.wakeWord }) { s, v -> s.copy(wakeWord = v) }
    val wakeWords: SettingState<List<String>> = field({ it.wakeWords }) { s, v -> s.copy(wakeWords = v) }
    val openWakeWords: SettingState<List<String>> = field({ it.openWakeWords }) { s, v -> s.copy(openWakeWords = v) }
    val stopWord: SettingState<String> = field({ it.stopWord }) { s, v -> s.copy(stopWord = v) }
    val openStopWord: SettingState<String> = field({ it.openStopWord }) { s, v -> s.copy(openStopWord = v) }
    val wakeWordSensitivity1: SettingState<Float> = field({ it.wakeWordSensitivity1 }) { s, v -> s.copy(wakeWordSensitivity1 = v) }
    val wakeWordSensitivity2: SettingState<Float> = field({ it.wakeWordSensitivity2 }) { s, v -> s.copy(wakeWordSensitivity2 = v) }
    val sttEngine: SettingState<VoiceSttEngine> = field({ it.sttEngine }) { s, v -> s.copy(sttEngine = v) }
    val ttsEngine: SettingState<VoiceTtsEngine> = field({ it.ttsEngine }) { s, v -> s.copy(ttsEngine = v) }
}
