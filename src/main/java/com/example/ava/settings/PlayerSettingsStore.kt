package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.example.ava.settings.voiceMessageDelayMinutes as voiceMessageDelayMinutesFlow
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
    val enableAutoRestart: SettingState<Boolean> = field(EnableAutoRestartFlow(getFlow())) { s, v -> s.copy(enableAutoRestart = v) }
    val enableNetworkAutoRestart: SettingState<Boolean> = field({ it.enableNetworkAutoRestart }) { s, v -> withEnableNetworkAutoRestart(s, v) }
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
    val enableScreensaverStatusSlots: SettingState<Boolean> = field(EnableScreensaverStatusSlotsFlow(getFlow())) { s, v -> enableScreensaverStatusSlotsSettings(s, v) }
    val enableScreensaverStatusHaSlots: SettingState<Boolean> = field(EnableScreensaverStatusHaSlotsFlow(getFlow())) { s, v -> enableScreensaverStatusHaSlotsSettings(s, v) }
    val enableScreensaverWeather: SettingState<Boolean> = field(PlayerSettingsStoreMap61(getFlow())) { s, v -> enableScreensaverWeatherSettings(s, v) }
    val screensaver12HourEnabled: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap64(getFlow())) { s, v -> updateScreensaver12HourEnabled(s, v) }
    val screensaverDarkOffEnabled: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap66(getFlow())) { s, v -> updateScreensaverDarkOffEnabled(s, v) }
    val screensaverDoubleTapToggleEnabled: SettingState<Boolean> = field(ScreensaverDoubleTapToggleEnabledFlow(getFlow())) { s, v -> s.updateScreensaverDoubleTapToggleEnabled(v) }
    val screensaverPixelShiftEnabled: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap65(getFlow())) { s, v -> s.updateScreensaverPixelShiftEnabled(v) }
    val screensaverPortraitStyle: SettingState<String> = field(PlayerSettingsStoreSpecialInlinedMap63(getFlow())) { s, v -> s.updateScreensaverPortraitStyle(v) }
    val screensaverStatusSlots: SettingState<List<SimpleClockStatusSlot>> = field(ScreensaverStatusSlotsFlow(getFlow())) { s, v -> s.updateScreensaverStatusSlots(v) }
    val screensaverWallpaperDarkOverlayEnabled: SettingState<Boolean> = field(PlayerSettingsStoreMap60(getFlow())) { s, v -> s.updateScreensaverWallpaperDarkOverlayEnabled(v) }
    val screensaverWallpaperDualPane: SettingState<Boolean> = field(PlayerSettingsStoreMap59(getFlow())) { s, v -> s.updateScreensaverWallpaperDualPane(v) }
    val screensaverWallpaperRefreshSeconds: SettingState<Int> = field(PlayerSettingsStoreMap57(getFlow())) { s, v -> s.updateScreensaverWallpaperRefreshSeconds(v) }
    val screensaverWallpaperUrl: SettingState<String> = field(PlayerSettingFlow(getFlow())) { s, v -> s.updateScreensaverWallpaperUrl(v) }
    val haWeatherEntity: SettingState<String> = field(PlayerSettingsMappedFlow(getFlow())) { s, v -> s.copy(haWeatherEntity = v) }
    val screensaverWeatherEntityId: SettingState<String> = field(PlayerSettingsStoreMap62(getFlow())) { s, v -> s.withScreensaverWeatherEntityId(v) }
    val screensaverWeatherMigrated: SettingState<Boolean> = field({ it.screensaverWeatherMigrated }) { s, v -> s.copy(screensaverWeatherMigrated = v) }
    val smartPowerSavingAodEnabled: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap67(getFlow())) { s, v -> s.withSmartPowerSavingAodEnabled(v) }
    val smartPowerSavingAodMaskPercent: SettingState<Int> = field(PlayerSettingsStoreSpecialInlinedMap69(getFlow())) { s, v -> s.withSmartPowerSavingAodMaskPercent(v) }
    val smartPowerSavingAodTimeoutSeconds: SettingState<Int> = field(PlayerSettingsStoreSpecialInlinedMap68(getFlow())) { s, v -> s.withSmartPowerSavingAodTimeoutSeconds(v) }
    val enableStreamingTtsSubtitles: SettingState<Boolean> = field(PlayerSettingsStoreMap17(getFlow())) { s, v -> s.copy(enableStreamingTtsSubtitles = v) }
    val enableTimerStopButton: SettingState<Boolean> = field(EnableTimerStopButtonFlow(getFlow())) { s, v -> s.copy(enableTimerStopButton = v) }
    val enableVoiceCallAnswerRequired: SettingState<Boolean> = field(EnableVoiceCallAnswerRequiredFlow(getFlow())) { s, v -> s.copy(enableVoiceCallAnswerRequired = v) }
    val enableVoiceEdgeGlow: SettingState<Boolean> = field(PlayerSettingsStoreMap108(getFlow())) { s, v -> s.copy(enableVoiceEdgeGlow = v) }
    val voiceEdgeGlowLevelGain: SettingState<Float> = field(PlayerSettingsStoreMap109(getFlow())) { s, v -> s.withVoiceEdgeGlowLevelGain(v) }
    val voiceEdgeGlowLevelGainSplit: SettingState<Boolean> = field({ it.voiceEdgeGlowLevelGainSplit }) { s, v -> s.copy(voiceEdgeGlowLevelGainSplit = v) }
    val voiceWakeWord1AccentColor: SettingState<String> = field(VoiceWakeWord1AccentColorFlow(getFlow())) { s, v -> voiceWakeWord1AccentColorUpdate(s, v) }
    val voiceWakeWord2AccentColor: SettingState<String> = field(VoiceWakeWord2AccentColorFlow(getFlow())) { s, v -> voiceWakeWord2AccentColorUpdate(s, v) }
    val voiceWakeWord1EdgeGlowLevelGain: SettingState<Float> = field(PlayerSettingsStoreMap110(getFlow())) { s, v -> voiceWakeWord1EdgeGlowLevelGainUpdate(s, v) }
    val voiceWakeWord2EdgeGlowLevelGain: SettingState<Float> = field(PlayerSettingsStoreMap111(getFlow())) { s, v -> voiceWakeWord2EdgeGlowLevelGainUpdate(s, v) }
    val voiceWakeWord1EdgeGlowSheer: SettingState<Float> = field(PlayerSettingsStoreMap112(getFlow())) { s, v -> voiceWakeWord1EdgeGlowSheerUpdate(s, v) }
    val voiceWakeWord2EdgeGlowSheer: SettingState<Float> = field(PlayerSettingsStoreSpecialMap113(getFlow())) { s, v -> voiceWakeWord2EdgeGlowSheerUpdate(s, v) }
    val enableVoiceMessageOverlay: SettingState<Boolean> = field({ it.enableVoiceMessageOverlay }) { s, v -> s.copy(enableVoiceMessageOverlay = v) }
    val enableVoiceMessageOverlayDisplay: SettingState<Boolean> = field(EnableVoiceMessageOverlayDisplayFlow95(getFlow())) { s, v -> s.copy(enableVoiceMessageOverlayDisplay = v) }
    val enableVoiceMessageOverlayVisible: SettingState<Boolean> = field(VoiceMessageOverlayVisibleFlow(getFlow())) { s, v -> s.copy(enableVoiceMessageOverlayVisible = v) }
    val enableVoiceMessageReceive: SettingState<Boolean> = field(EnableVoiceMessageReceiveFlow93(getFlow())) { s, v -> s.copy(enableVoiceMessageReceive = v) }
    val voiceMessageDelayMinutes: SettingState<Int> = field(voiceMessageDelayMinutesFlow) { s, v -> s.withVoiceMessageDelayMinutes(v) }
    val voiceMessageDisplayName: SettingState<String> = field(VoiceMessageDisplayNameFlow(getFlow())) { s, v -> s.withVoiceMessageDisplayName(v) }
    val voiceMessageReceiveMode: SettingState<String> = field(VoiceMessageReceiveModeFlow(getFlow())) { s, v -> voiceMessageReceiveModeUpdate(s, v) }
    val enableVoiceOverlayCall: SettingState<Boolean> = field(VoiceOverlayCallFlow(getFlow())) { s, v -> s.copy(enableVoiceOverlayCall = v) }
    val enableVoiceOverlayIntercom: SettingState<Boolean> = field(VoiceOverlayIntercomFlow(getFlow())) { s, v -> s.copy(enableVoiceOverlayIntercom = v) }
    val enableVoiceRippleEffect: SettingState<Boolean> = field(EnableVoiceRippleEffectFlow(getFlow())) { s, v -> s.copy(enableVoiceRippleEffect = v) }
    val voiceCallRingtone: SettingState<String> = field(VoiceCallRingtoneFlow(getFlow())) { s, v -> s.withVoiceCallRingtone(v) }
    val voiceCallVideoQuality: SettingState<String> = field(VoiceCallVideoQualityFlow(getFlow())) { s, v -> s.withVoiceCallVideoQuality(v) }
    val enableWakeSound: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap3(getFlow())) { s, v -> s.copy(enableWakeSound = v) }
    val wakeSound: SettingState<String> = field(getFlow().wakeSound) { s, v -> wakeSoundUpdate(v)(s) }
    val wakeSound2: SettingState<String> = field(PlayerSettingsStoreMap6(getFlow())) { s, v -> wakeSound2Update(v)(s) }
    val stopSound: SettingState<String> = field(StopSoundFlow9(getFlow())) { s, v -> s.withStopSound(v) }
    val timerFinishedSound: SettingState<String> = field(SpecialPlayerSettingsFlow(getFlow())) { s, v -> s.withTimerFinishedSound(v) }
    val enableWeatherOverlay: SettingState<Boolean> = field(EnableWeatherOverlayFlow(getFlow())) { s, v -> s.copy(enableWeatherOverlay = v) }
    val enableWeatherOverlayDisplay: SettingState<Boolean> = field(EnableWeatherOverlayDisplayFlow(getFlow())) { s, v -> s.copy(enableWeatherOverlayDisplay = v) }
    val enableWeatherOverlayVisible: SettingState<Boolean> = field(EnableWeatherOverlayVisibleFlow(getFlow())) { s, v -> enableWeatherOverlayVisible(s, v) }
    val enableWhisperResponse: SettingState<Boolean> = field(PlayerSettingsStoreSpecialMap114(getFlow())) { s, v -> enableWhisperResponse(s, v) }
    val enableWhisperResponseAdaptive: SettingState<Boolean> = field(PlayerSettingsStoreSpecialMap115(getFlow())) { s, v -> enableWhisperResponseAdaptive(s, v) }
    val whisperResponseVolume: SettingState<Float> = field(PlayerSettingsStoreSpecialMap116(getFlow())) { s, v -> whisperResponseVolumeUpdate(v)(s) }
    val exposeElsabexMediaPlayerEntity: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap19(getFlow())) { s, v -> exposeElsabexMediaPlayerEntity(s, v) }
    val exposeWhisperResponseEntity: SettingState<Boolean> = field(PlayerSettingsStoreSpecialMap118(getFlow())) { s, v -> exposeWhisperResponseEntity(s, v) }
    val haMusicEqEnabled: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap22(getFlow())) { s, v -> s.copy(haMusicEqEnabled = v) }
    val haMusicEqAdaptive: SettingState<Boolean> = field(PlayerSettingsStoreSpecialInlinedMap28(getFlow())) { s, v -> haMusicEqAdaptive(s, v) }
    val haMusicEqBassDb: SettingState<Float> = field(PlayerSettingsStoreSpecialInlinedMap23(getFlow())) { s, v -> haMusicEqBassDb(s, v) }
    val haMusicEqLowMidDb: SettingState<Float> = field(PlayerSettingsStoreSpecialInlinedMap24(getFlow())) { s, v -> s.copy(haMusicEqLowMidDb = v) }
    val haMusicEqMidDb: SettingState<Float> = field(PlayerSettingsStoreSpecialInlinedMap25(getFlow())) { s, v -> s.copy(haMusicEqMidDb = v) }
    val haMusicEqUpperMidDb: SettingState<Float> = field(PlayerSettingsStoreSpecialInlinedMap26(getFlow())) { s, v -> s.copy(haMusicEqUpperMidDb = v) }
    val haMusicEqTrebleDb: SettingState<Float> = field(PlayerSettingsStoreSpecialInlinedMap27(getFlow())) { s, v -> s.copy(haMusicEqTrebleDb = v) }
    val lastWindowW: SettingState<Int> = field({ it.lastWindowW }) { s, v -> s.copy(lastWindowW = v) }
    val lastWindowH: SettingState<Int> = field({ it.lastWindowH }) { s, v -> s.copy(lastWindowH = v) }
    val mediaOverlayStyle: SettingState<String> = field(PlayerSettingsStoreSpecialInlinedMap29(getFlow())) { s, v -> s.copy(mediaOverlayStyle = v) }
    val preserveTtsHttps: SettingState<Boolean> = field(PlayerSettingsStoreSpecialMap119(getFlow())) { s, v -> updatePreserveTtsHttps(s, v) }
    val startServiceOnAppOpen: SettingState<Boolean> = field(StartServiceOnAppOpenFlow(getFlow())) { s, v -> PlayerSettings.startServiceOnAppOpenUpdate(v)(s) }
    val startServiceOnAppOpenDelaySeconds: SettingState<Int> = field(StartServiceOnAppOpenDelaySecondsFlow(getFlow())) { s, v -> PlayerSettings.startServiceOnAppOpenDelaySecondsUpdate(v)(s) }
}
