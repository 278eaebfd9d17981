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
    val audioSourceExplicitlySet: SettingState<Boolean> = field(AudioSourceExplicitlySetFlow(getFlow())) { s, v -> s.audioSourceExplicitlySetUpdate(v) }
    val automaticGainControlEnabled: SettingState<Boolean> = field(AutomaticGainControlEnabledFlow(getFlow())) { s, v -> s.automaticGainControlEnabledUpdate(v) }
    val muted: SettingState<Boolean> = field(MicrophoneSettingsStoreSpecialInlinedMap4(getFlow())) { s, v -> s.mutedUpdate(v) }
    val noiseSuppressorEnabled: SettingState<Boolean> = field(NoiseSuppressorEnabledFlow(getFlow())) { s, v -> s.noiseSuppressorEnabledUpdate(v) }
    val softwareAecEnabled: SettingState<Boolean> = field(SoftwareAecEnabledFlow(getFlow())) { s, v -> softwareAecEnabledUpdate(v)(s) }
    val softwareAecPauseDuringSpeech: SettingState<Boolean> = field(SoftwareAecPauseDuringSpeechFlow(getFlow())) { s, v -> softwareAecPauseDuringSpeechUpdate(v)(s) }
    val softwareNsEnabled: SettingState<Boolean> = field(SoftwareNsEnabledFlow(getFlow())) { s, v -> softwareNsEnabledUpdate(v)(s) }
    val voicePrintEnabled: SettingState<Boolean> = field(VoicePrintEnabledFlow(getFlow())) { s, v -> applyVoicePrintEnabled(s, v) }
    val voicePrintManualWakeVerifyEnabled: SettingState<Boolean> = field(MicrophoneSettingsStoreMap24(getFlow())) { s, v -> applyVoicePrintManualWakeVerifyEnabled(s, v) }
    val audioProfileId: SettingState<String> = field(MicrophoneSettingsStoreMap27(getFlow())) { s, v -> s.audioProfileIdUpdate(v) }
    val wakeWordExtraStrictness1: SettingState<Int> = field(MicrophoneSettingsStoreSpecialMap7(getFlow())) { s, v -> setWakeWordExtraStrictness1(s, v) }
    val wakeWordExtraStrictness2: SettingState<Int> = field(MicrophoneSettingsStoreSpecialMap8(getFlow())) { s, v -> setWakeWordExtraStrictness2(s, v) }
    val audioSource: SettingState<Int> = field(MicrophoneSettingsStoreSpecialMap9(getFlow())) { s, v -> s.audioSourceUpdate(v) }
    val micGainDb: SettingState<Int> = field(MicrophoneSettingsStoreMap26(getFlow())) { s, v -> s.micGainDbUpdate(v) }
    val quickWakeTrigger: SettingState<QuickWakeTrigger> = field(MicrophoneSettingsStoreSpecialInlinedMap31(getFlow())) { s, v -> s.quickWakeTriggerUpdate(v) }
    val recordingPath: SettingState<RecordingPath> = field(MicrophoneSettingsStoreMap28(getFlow())) { s, v -> s.recordingPathUpdate(v) }
    val softwareAecRoom: SettingState<SoftwareAecRoom> = field(SoftwareAecRoomFlow(getFlow())) { s, v -> softwareAecRoomUpdate(v)(s) }
    val softwareAecStrength: SettingState<SoftwareAecStrength> = field(SoftwareAecStrengthFlow(getFlow())) { s, v -> softwareAecStrengthUpdate(v)(s) }
    val softwareNsStrength: SettingState<SoftwareNsStrength> = field(SoftwareNsStrengthFlow(getFlow())) { s, v -> softwareNsStrengthUpdate(v)(s) }
    val stopWordSensitivity: SettingState<Float> = field({ it.stopWordSensitivity }) { s, v -> applyStopWordSensitivity(s, v) }
    val voicePrintEnrollmentMode: SettingState<VoicePrintEnrollmentMode> = field(VoicePrintEnrollmentModeFlow(getFlow())) { s, v -> applyVoicePrintEnrollmentMode(s, v) }
    val voicePrintManualUser0Samples: SettingState<Int> = field(VoicePrintManualUser0SamplesFlow(getFlow())) { s, v -> applyVoicePrintManualUser0Samples(s, v) }
    val voicePrintManualUser1Samples: SettingState<Int> = field(MicrophoneSettingsStoreMap23(getFlow())) { s, v -> applyVoicePrintManualUser1Samples(s, v) }
    val voicePrintUserNames: SettingState<List<String>> = field(MicrophoneSettingsStoreMap25(getFlow())) { s, v -> setVoicePrintUserNames(s, v) }
    val wakeMode: SettingState<WakeMode> = field(MicrophoneSettingsStoreSpecialInlinedMap30(getFlow())) { s, v -> setWakeMode(s, v) }
    val wakeWordEngine: SettingState<WakeWordEngine> = field(MicrophoneSettingsStoreSpecialInlinedMap3(getFlow())) { s, v -> setWakeWordEngine(s, v) }
    val wakeWord: SettingState<String> = field(WakeWordFlow(getFlow())) { s, v -> setWakeWord(s, v) }
    val wakeWords: SettingState<List<String>> = field(WakeWordsFlow(getFlow())) { s, v -> setWakeWords(s, v) }
    val openWakeWords: SettingState<List<String>> = field({ it.openWakeWords }) { s, v -> s.copy(openWakeWords = v) }
    val stopWord: SettingState<String> = field({ it.stopWord }) { s, v -> saveStopWordForEngineUpdate(WakeWordEngine.MICRO_WAKE_WORD, v)(s) }
    val openStopWord: SettingState<String> = field({ it.openStopWord }) { s, v -> saveStopWordForEngineUpdate(WakeWordEngine.OPEN_WAKE_WORD, v)(s) }
    val wakeWordSensitivity1: SettingState<Float> = field(MicrophoneSettingsStoreSpecialInlinedMap5(getFlow())) { s, v -> setWakeWordSensitivity1(s, v) }
    val wakeWordSensitivity2: SettingState<Float> = field(MicrophoneSettingsStoreSpecialInlinedMap6(getFlow())) { s, v -> setWakeWordSensitivity2(s, v) }
    val sttEngine: SettingState<VoiceSttEngine> = field({ it.sttEngine }) { s, v -> s.copy(sttEngine = v) }
    val ttsEngine: SettingState<VoiceTtsEngine> = field({ it.ttsEngine }) { s, v -> s.copy(ttsEngine = v) }
}
