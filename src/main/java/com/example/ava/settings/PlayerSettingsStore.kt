package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.example.ava.settings.volume as volumeMapFlow

class PlayerSettingsStore(dataStore: DataStore<PlayerSettings>) : SettingsStoreImpl<PlayerSettings>(dataStore, PlayerSettings()) {
    constructor(context: Context) : this(context.playerSettingsStore)

    val hasCompletedInitialSetup: SettingState<Boolean> = field({ it.hasCompletedInitialSetup }) { s, v -> s.copy(hasCompletedInitialSetup = v) }
    val muted: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap2(getFlow())) { s, v -> updatePlayerMuted(s, v) }
    val volume: SettingState<Float> = field(volumeMapFlow) { s, v -> volumeUpdate(s, v) }
    val appWindowPackages: SettingState<List<String>> = field(getFlow().appWindowPackages) { s, v -> updateAppWindowPackages(s, v) }
    val enableContinuousConversation: SettingState<Boolean> = field(PlayerSettingsStoreMap12(getFlow())) { s, v -> EnableContinuousConversation(v)(s) }
    val continuousPromptSound: SettingState<String> = field(PlayerSettingsStoreMap11(getFlow())) { s, v -> updateContinuousPromptSound(s, v) }
    val enableCrashSelfHeal: SettingState<Boolean> = field(EnableCrashSelfHealFlow(getFlow())) { s, v -> EnableCrashSelfHeal(v)(s) }
    val enableAutoRestart: SettingState<Boolean> = field(EnableAutoRestartFlow(getFlow())) { s, v -> withEnableAutoRestart(s, v) }
    val enableNetworkAutoRestart: SettingState<Boolean> = field({ it.enableNetworkAutoRestart }) { s, v -> s.copy(enableNetworkAutoRestart = v) }
    val enableDreamClock: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap36(getFlow())) { s, v -> EnableDreamClock(v)(s) }
    val enableDreamClockDisplay: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap37(getFlow())) { s, v -> EnableDreamClockDisplay(v)(s) }
    val enableDreamClockVisible: SettingState<Boolean> = field(kotlinx.coroutines.flow.flow<Boolean?> { getFlow().collect(PlayerSettingsStoreSpecialInlinedMap38Collector(this)) }) { s, v -> EnableDreamClockVisible(v)(s) }
    val dreamClockFace: SettingState<String> = field(PlayerSettingsStoreSpecialMap39(getFlow())) { s, v -> updateDreamClockFace(s, v) }
    val dreamClockFlip12Hour: SettingState<Boolean> = field(PlayerSettingsStoreSpecialMap43(getFlow())) { s, v -> updateDreamClockFlip12Hour(s, v) }
    val dreamClockFlipFont: SettingState<String> = field(kotlinx.coroutines.flow.flow<String?> { getFlow().collect(PlayerSettingsStoreSpecialMap44Collector(this)) }) { s, v -> updateDreamClockFlipFont(s, v) }
    val dreamClockFlipShowSeconds: SettingState<Boolean> = field(PlayerSettingsStoreSpecialMap42(getFlow())) { s, v -> updateDreamClockFlipShowSeconds(s, v) }
    val dreamClockFlipStyle: SettingState<String> = field(PlayerSettingsStoreSpecialMap40(getFlow())) { s, v -> updateDreamClockFlipStyle(s, v) }
    val dreamClockFlipStyleHaSelect: SettingState<Boolean> = field(getFlow().isDreamClockFlipStyleHaSelect) { s, v -> updateDreamClockFlipStyleHaSelect(s, v) }
    val dreamClockSeason: SettingState<String> = field(PlayerSettingsStoreSpecialMap41(getFlow())) { s, v -> updateDreamClockSeason(s, v) }
    val dreamClockSettingsLocked: SettingState<Boolean> = field(getFlow().dreamClockSettingsLocked) { s, v -> withDreamClockSettingsLocked(s, v) }
    val dreamClockSmartAodEnabled: SettingState<Boolean> = field({ it.dreamClockSmartAodEnabled }) { s, v -> withDreamClockSmartAodEnabled(s, v) }
    val dreamClockSmartAodMaskPercent: SettingState<Int> = field(DreamClockSmartAodMaskPercentFlow(getFlow())) { s, v -> withDreamClockSmartAodMaskPercent(s, v) }
    val dreamClockSmartAodTimeoutSeconds: SettingState<Int> = field(DreamClockSmartAodTimeoutSecondsFlow(getFlow())) { s, v -> withDreamClockSmartAodTimeoutSeconds(s, v) }
    val dreamClockTimerEntityId: SettingState<String> = field(getFlow().dreamClockTimerEntityId) { s, v -> withDreamClockTimerEntityId(s, v) }
    val dreamClockTimerSound: SettingState<String> = field(getFlow().dreamClockTimerSound) { s, v -> withDreamClockTimerSound(s, v) }
    val dreamClockTimerSoundEnabled: SettingState<Boolean> = field(getFlow().isDreamClockTimerSoundEnabled) { s, v -> withDreamClockTimerSoundEnabled(s, v) }
    val dreamTempFormat: SettingState<String> = field(PlayerSettingsStoreSpecialMap38(getFlow())) { s, v -> s.copy(dreamTempFormat = v) }
    val isDreamClockBlurBiasEnabled: SettingState<Boolean> = field(getFlow().isDreamClockBlurBiasEnabled) { s, v -> s.copy(isDreamClockBlurBiasEnabled = v) }
    val enableAmbientAutoGain: SettingState<Boolean> = field(PlayerSettingsStoreSpecialMap117(getFlow())) { s, v -> withEnableAmbientAutoGain(s, v) }
    val enableEqMiniPlayer: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap31(getFlow())) { s, v -> EnableEqMiniPlayer(v)(s) }
    val eqMiniFabNormX: SettingState<Float> = field(PlayerSettingsStoreSpecialInlinedMap34(getFlow())) { s, v -> eqMiniFabNormX(s, v) }
    val eqMiniFabNormY: SettingState<Float> = field(PlayerSettingsStoreSpecialInlinedMap35(getFlow())) { s, v -> eqMiniFabNormY(s, v) }
    val eqMiniFabX: SettingState<Int> = field({ it.eqMiniFabX }) { s, v -> s.copy(eqMiniFabX = v) }
    val eqMiniFabY: SettingState<Int> = field({ it.eqMiniFabY }) { s, v -> s.copy(eqMiniFabY = v) }
    val eqDebugX: SettingState<Float> = field({ it.eqDebugX }) { s, v -> s.copy(eqDebugX = v) }
    val eqDebugY: SettingState<Float> = field({ it.eqDebugY }) { s, v -> s.copy(eqDebugY = v) }
    val eqEnabled: SettingState<Boolean> = field({ it.eqEnabled }) { s, v -> s.copy(eqEnabled = v) }
    val eq60Hz: SettingState<Float> = field({ it.eq60Hz }) { s, v -> s.copy(eq60Hz = v) }
    val eq230Hz: SettingState<Float> = field({ it.eq230Hz }) { s, v -> s.copy(eq230Hz = v) }
    val eq910Hz: SettingState<Float> = field({ it.eq910Hz }) { s, v -> s.copy(eq910Hz = v) }
    val eq3600Hz: SettingState<Float> = field({ it.eq3600Hz }) { s, v -> s.copy(eq3600Hz = v) }
    val eq14kHz: SettingState<Float> = field({ it.eq14kHz }) { s, v -> s.copy(eq14kHz = v) }
    val musicHaloEnabled: SettingState<Boolean> = field({ it.musicHaloEnabled }) { s, v -> s.copy(musicHaloEnabled = v) }
    val enableExitKeywordStop: SettingState<Boolean> = field(PlayerSettingsStoreMap14(getFlow())) { s, v -> EnableExitKeywordStop(v)(s) }
    val enableQuestionMarkContinue: SettingState<Boolean> = field(PlayerSettingsStoreMap13(getFlow())) { s, v -> s.copy(enableQuestionMarkContinue = v) }
    val enableSmartContinue: SettingState<Boolean> = field(PlayerSettingsStoreMap15(getFlow())) { s, v -> enableSmartContinueSettings(s, v) }
    val enableFloatingWindow: SettingState<Boolean> = field(PlayerSettingsStoreMap16(getFlow())) { s, v -> EnableFloatingWindow(v)(s) }
    val enableHaSwitchOverlay: SettingState<Boolean> = field(EnableHaSwitchOverlayFlow91(getFlow())) { s, v -> s.copy(enableHaSwitchOverlay = v) }
    val enableHaVinylCover: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap20(getFlow())) { s, v -> s.copy(enableHaVinylCover = v) }
    val enableVelravoVinylCover: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap21(getFlow())) { s, v -> enableVelravoVinylCoverSettings(s, v) }
    val enableVinylCover: SettingState<Boolean> = field(PlayerSettingsStoreMap18(getFlow())) { s, v -> s.copy(enableVinylCover = v) }
    val enableVinylCoverDisplay: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap32(getFlow())) { s, v -> s.copy(enableVinylCoverDisplay = v) }
    val enableVinylCoverVisible: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap33(getFlow())) { s, v -> s.copy(enableVinylCoverVisible = v) }
    val enableKaraokeLyrics: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap30(getFlow())) { s, v -> s.copy(enableKaraokeLyrics = v) }
    val enableManualDismissButton: SettingState<Boolean> = field(EnableManualDismissButtonFlow92(getFlow())) { s, v -> s.copy(enableManualDismissButton = v) }
    val enableMinimalLauncher: SettingState<Boolean> = field(kotlinx.coroutines.flow.flow<Boolean?> { getFlow().collect(EnableMinimalLauncherCollector(this)) }) { s, v -> s.copy(enableMinimalLauncher = v) }
    val enableMinimalLauncherHaDisplay: SettingState<Boolean> = field(getFlow().enableMinimalLauncherHaDisplay) { s, v -> s.copy(enableMinimalLauncherHaDisplay = v) }
    val minimalLauncherIconPack: SettingState<String> = field(getFlow().minimalLauncherIconPack) { s, v -> s.copy(minimalLauncherIconPack = v) }
    val minimalLauncherIconShape: SettingState<String> = field(getFlow().minimalLauncherIconShape) { s, v -> updateMinimalLauncherIconShape(s, v) }
    val minimalLauncherShowDesktopLabels: SettingState<Boolean> = field(getFlow().minimalLauncherShowDesktopLabels) { s, v -> updateMinimalLauncherShowDesktopLabels(s, v) }
    val minimalLauncherVisiblePackages: SettingState<List<String>> = field(getFlow().minimalLauncherVisiblePackages) { s, v -> updateMinimalLauncherVisiblePackages(s, v) }
    val minimalLauncherWallpaperMode: SettingState<String> = field(MinimalLauncherWallpaperModeFlow90(getFlow())) { s, v -> updateMinimalLauncherWallpaperMode(s, v) }
    val minimalLauncherWallpaperUri: SettingState<String> = field(PlayerSettingsMapFlow(getFlow())) { s, v -> updateMinimalLauncherWallpaperUri(s, v) }
    val enableScreenOff: SettingState<Boolean> = field(PlayerSettingsStoreSpecialMap4(getFlow())) { s, v -> s.copy(enableScreenOff = v) }
    val keepCpuAwakeOnScreenOff: SettingState<Boolean> = field(KeepCpuAwakeOnScreenOffFlow(getFlow())) { s, v -> s.copy(keepCpuAwakeOnScreenOff = v) }
    val enableScreensaver: SettingState<Boolean> = field(EnableScreensaverFlow(getFlow())) { s, v -> enableScreensaverSettings(s, v) }
    val enableScreensaverDisplay: SettingState<Boolean> = field(EnableScreensaverDisplayFlow(getFlow())) { s, v -> enableScreensaverDisplaySettings(s, v) }
    val enableScreensaverVisible: SettingState<Boolean> = field(EnableScreensaverVisibleFlow(getFlow())) { s, v -> enableScreensaverVisibleSettings(s, v) }
    val enableScreensaverStatusSlots: SettingState<Boolean> = field({ it.enableScreensaverStatusSlots }) { s, v -> s.copy(enableScreensaverStatusSlots = v) }
    val enableScreensaverStatusHaSlots: SettingState<Boolean> = field({ it.enableScreensaverStatusHaSlots }) { s, v -> s.copy(enableScreensaverStatusHaSlots = v) }
    val enableScreensaverWeather: SettingState<Boolean> = field({ it.enableScreensaverWeather }) { s, v -> s.copy(enableScreensaverWeather = v) }
    val screensaver12HourEnabled: SettingState<Boolean> = field({ it.screensaver12HourEnabled }) { s, v -> s.copy(screensaver12HourEnabled = v) }
    val screensaverDarkOffEnabled: SettingState<Boolean> = field({ it.screensaverDarkOffEnabled }) { s, v -> s.copy(screensaverDarkOffEnabled = v) }
    val screensaverDoubleTapToggleEnabled: SettingState<Boolean> = field({ it.screensaverDoubleTapToggleEnabled }) { s, v -> s.copy(screensaverDoubleTapToggleEnabled = v) }
    val screensaverPixelShiftEnabled: SettingState<Boolean> = field({ it.screensaverPixelShiftEnabled }) { s, v -> s.copy(screensaverPixelShiftEnabled = v) }
    val screensaverPortraitStyle: SettingState<String> = field({ it.screensaverPortraitStyle }) { s, v -> s.copy(screensaverPortraitStyle = v) }
    val screensaverStatusSlots: SettingState<List<SimpleClockStatusSlot>> = field({ it.screensaverStatusSlots }) { s, v -> s.copy(screensaverStatusSlots = v) }
    val screensaverWallpaperDarkOverlayEnabled: SettingState<Boolean> = field({ it.screensaverWallpaperDarkOverlayEnabled }) { s, v -> s.copy(screensaverWallpaperDarkOverlayEnabled = v) }
    val screensaverWallpaperDualPane: SettingState<Boolean> = field({ it.screensaverWallpaperDualPane }) { s, v -> s.copy(screensaverWallpaperDualPane = v) }
    val screensaverWallpaperRefreshSeconds: SettingState<Int> = field({ it.screensaverWallpaperRefreshSeconds }) { s, v -> s.copy(screensaverWallpaperRefreshSeconds = v) }
    val screensaverWallpaperUrl: SettingState<String> = field({ it.screensaverWallpaperUrl }) { s, v -> s.copy(screensaverWallpaperUrl = v) }
    val haWeatherEntity: SettingState<String> = field({ it.haWeatherEntity }) { s, v -> s.copy(haWeatherEntity = v) }
    val screensaverWeatherEntityId: SettingState<String> = field({ it.screensaverWeatherEntityId }) { s, v -> s.copy(screensaverWeatherEntityId = v) }
    val screensaverWeatherMigrated: SettingState<Boolean> = field({ it.screensaverWeatherMigrated }) { s, v -> s.copy(screensaverWeatherMigrated = v) }
    val smartPowerSavingAodEnabled: SettingState<Boolean> = field({ it.smartPowerSavingAodEnabled }) { s, v -> s.copy(smartPowerSavingAodEnabled = v) }
    val smartPowerSavingAodMaskPercent: SettingState<Int> = field({ it.smartPowerSavingAodMaskPercent }) { s, v -> s.withSmartPowerSavingAodMaskPercent(v) }
    val smartPowerSavingAodTimeoutSeconds: SettingState<Int> = field({ it.smartPowerSavingAodTimeoutSeconds }) { s, v -> s.withSmartPowerSavingAodTimeoutSeconds(v) }
    val enableStreamingTtsSubtitles: SettingState<Boolean> = field({ it.enableStreamingTtsSubtitles }) { s, v -> s.copy(enableStreamingTtsSubtitles = v) }
    val enableTimerStopButton: SettingState<Boolean> = field({ it.enableTimerStopButton }) { s, v -> s.copy(enableTimerStopButton = v) }
    val enableVoiceCallAnswerRequired: SettingState<Boolean> = field({ it.enableVoiceCallAnswerRequired }) { s, v -> s.copy(enableVoiceCallAnswerRequired = v) }
    val enableVoiceEdgeGlow: SettingState<Boolean> = field({ it.enableVoiceEdgeGlow }) { s, v -> s.copy(enableVoiceEdgeGlow = v) }
    val voiceEdgeGlowLevelGain: SettingState<Float> = field({ it.voiceEdgeGlowLevelGain }) { s, v -> s.withVoiceEdgeGlowLevelGain(v) }
    val voiceEdgeGlowLevelGainSplit: SettingState<Boolean> = field({ it.voiceEdgeGlowLevelGainSplit }) { s, v -> s.copy(voiceEdgeGlowLevelGainSplit = v) }
    val voiceWakeWord1AccentColor: SettingState<String> = field({ it.voiceWakeWord1AccentColor }) { s, v -> s.copy(voiceWakeWord1AccentColor = v) }
    val voiceWakeWord2AccentColor: SettingState<String> = field({ it.voiceWakeWord2AccentColor }) { s, v -> s.copy(voiceWakeWord2AccentColor = v) }
    val voiceWakeWord1EdgeGlowLevelGain: SettingState<Float> = field({ it.voiceWakeWord1EdgeGlowLevelGain }) { s, v -> voiceWakeWord1EdgeGlowLevelGainUpdate(s, v) }
    val voiceWakeWord2EdgeGlowLevelGain: SettingState<Float> = field({ it.voiceWakeWord2EdgeGlowLevelGain }) { s, v -> voiceWakeWord2EdgeGlowLevelGainUpdate(s, v) }
    val voiceWakeWord1EdgeGlowSheer: SettingState<Float> = field({ it.voiceWakeWord1EdgeGlowSheer }) { s, v -> voiceWakeWord1EdgeGlowSheerUpdate(s, v) }
    val voiceWakeWord2EdgeGlowSheer: SettingState<Float> = field({ it.voiceWakeWord2EdgeGlowSheer }) { s, v -> voiceWakeWord2EdgeGlowSheerUpdate(s, v) }
    val enableVoiceMessageOverlay: SettingState<Boolean> = field({ it.enableVoiceMessageOverlay }) { s, v -> s.copy(enableVoiceMessageOverlay = v) }
    val enableVoiceMessageOverlayDisplay: SettingState<Boolean> = field({ it.enableVoiceMessageOverlayDisplay }) { s, v -> s.copy(enableVoiceMessageOverlayDisplay = v) }
    val enableVoiceMessageOverlayVisible: SettingState<Boolean> = field({ it.enableVoiceMessageOverlayVisible }) { s, v -> s.copy(enableVoiceMessageOverlayVisible = v) }
    val enableVoiceMessageReceive: SettingState<Boolean> = field({ it.enableVoiceMessageReceive }) { s, v -> s.copy(enableVoiceMessageReceive = v) }
    val voiceMessageDelayMinutes: SettingState<Int> = field({ it.voiceMessageDelayMinutes }) { s, v -> s.withVoiceMessageDelayMinutes(v) }
    val voiceMessageDisplayName: SettingState<String> = field({ it.voiceMessageDisplayName }) { s, v -> s.copy(voiceMessageDisplayName = v) }
    val voiceMessageReceiveMode: SettingState<String> = field({ it.voiceMessageReceiveMode }) { s, v -> s.copy(voiceMessageReceiveMode = v) }
    val enableVoiceOverlayCall: SettingState<Boolean> = field({ it.enableVoiceOverlayCall }) { s, v -> s.copy(enableVoiceOverlayCall = v) }
    val enableVoiceOverlayIntercom: SettingState<Boolean> = field({ it.enableVoiceOverlayIntercom }) { s, v -> s.copy(enableVoiceOverlayIntercom = v) }
    val enableVoiceRippleEffect: SettingState<Boolean> = field({ it.enableVoiceRippleEffect }) { s, v -> s.copy(enableVoiceRippleEffect = v) }
    val voiceCallRingtone: SettingState<String> = field({ it.voiceCallRingtone }) { s, v -> s.copy(voiceCallRingtone = v) }
    val voiceCallVideoQuality: SettingState<String> = field({ it.voiceCallVideoQuality }) { s, v -> s.copy(voiceCallVideoQuality = v) }
    val enableWakeSound: SettingState<Boolean> = field({ it.enableWakeSound }) { s, v -> s.copy(enableWakeSound = v) }
    val wakeSound: SettingState<String> = field({ it.wakeSound }) { s, v -> s.copy(wakeSound = v) }
    val wakeSound2: SettingState<String> = field({ it.wakeSound2 }) { s, v -> s.copy(wakeSound2 = v) }
    val stopSound: SettingState<String> = field({ it.stopSound }) { s, v -> s.copy(stopSound = v) }
    val timerFinishedSound: SettingState<String> = field({ it.timerFinishedSound }) { s, v -> s.copy(timerFinishedSound = v) }
    val enableWeatherOverlay: SettingState<Boolean> = field({ it.enableWeatherOverlay }) { s, v -> s.copy(enableWeatherOverlay = v) }
    val enableWeatherOverlayDisplay: SettingState<Boolean> = field({ it.enableWeatherOverlayDisplay }) { s, v -> s.copy(enableWeatherOverlayDisplay = v) }
    val enableWeatherOverlayVisible: SettingState<Boolean> = field({ it.enableWeatherOverlayVisible }) { s, v -> s.copy(enableWeatherOverlayVisible = v) }
    val enableWhisperResponse: SettingState<Boolean> = field({ it.enableWhisperResponse }) { s, v -> s.copy(enableWhisperResponse = v) }
    val enableWhisperResponseAdaptive: SettingState<Boolean> = field({ it.enableWhisperResponseAdaptive }) { s, v -> s.copy(enableWhisperResponseAdaptive = v) }
    val whisperResponseVolume: SettingState<Float> = field({ it.whisperResponseVolume }) { s, v -> whisperResponseVolumeUpdate(v)(s) }
    val exposeElsabexMediaPlayerEntity: SettingState<Boolean> = field({ it.exposeElsabexMediaPlayerEntity }) { s, v -> s.copy(exposeElsabexMediaPlayerEntity = v) }
    val exposeWhisperResponseEntity: SettingState<Boolean> = field({ it.exposeWhisperResponseEntity }) { s, v -> s.copy(exposeWhisperResponseEntity = v) }
    val haMusicEqEnabled: SettingState<Boolean> = field({ it.haMusicEqEnabled }) { s, v -> s.copy(haMusicEqEnabled = v) }
    val haMusicEqAdaptive: SettingState<Boolean> = field({ it.haMusicEqAdaptive }) { s, v -> s.copy(haMusicEqAdaptive = v) }
    val haMusicEqBassDb: SettingState<Float> = field({ it.haMusicEqBassDb }) { s, v -> haMusicEqBassDb(s, v) }
    val haMusicEqLowMidDb: SettingState<Float> = field({ it.haMusicEqLowMidDb }) { s, v -> s.copy(haMusicEqLowMidDb = v) }
    val haMusicEqMidDb: SettingState<Float> = field({ it.haMusicEqMidDb }) { s, v -> s.copy(haMusicEqMidDb = v) }
    val haMusicEqUpperMidDb: SettingState<Float> = field({ it.haMusicEqUpperMidDb }) { s, v -> s.copy(haMusicEqUpperMidDb = v) }
    val haMusicEqTrebleDb: SettingState<Float> = field({ it.haMusicEqTrebleDb }) { s, v -> s.copy(haMusicEqTrebleDb = v) }
    val lastWindowW: SettingState<Int> = field({ it.lastWindowW }) { s, v -> s.copy(lastWindowW = v) }
    val lastWindowH: SettingState<Int> = field({ it.lastWindowH }) { s, v -> s.copy(lastWindowH = v) }
    val mediaOverlayStyle: SettingState<String> = field({ it.mediaOverlayStyle }) { s, v -> s.copy(mediaOverlayStyle = v) }
    val preserveTtsHttps: SettingState<Boolean> = field({ it.preserveTtsHttps }) { s, v -> s.copy(preserveTtsHttps = v) }
    val startServiceOnAppOpen: SettingState<Boolean> = field({ it.startServiceOnAppOpen }) { s, v -> s.copy(startServiceOnAppOpen = v) }
    val startServiceOnAppOpenDelaySeconds: SettingState<Int> = field({ it.startServiceOnAppOpenDelaySeconds }) { s, v -> PlayerSettings.startServiceOnAppOpenDelaySecondsUpdate(v)(s) }
}
