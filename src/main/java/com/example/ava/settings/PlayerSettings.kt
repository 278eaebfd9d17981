/*
 * Declares the persisted PlayerSettings model, its DataStore, and the helpers that read and
 * normalise the screensaver weather entity. The store is built with two different fallback values:
 * the serializer gets NEW_USER_PLAYER_SETTINGS, and the corruption handler gets a plain
 * PlayerSettings(). migrateScreensaverWeatherIfNeeded rewrites the stored record once, guarded by
 * screensaverWeatherMigrated, so that screensaverWeatherEntityId ends up as either a
 * "weather."-prefixed id or empty. resolveScreensaverWeatherEntityId applies the same prefix check
 * when the value is read. The companion object holds the ranges for edge-glow gain, edge-glow
 * sheer and the start-service delay.
 */
package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

/**
 * Passed to SettingsSerializer as its default value; it differs from PlayerSettings() only in
 * having hasCompletedInitialSetup set to true.
 */
val NEW_USER_PLAYER_SETTINGS = PlayerSettings(
    hasCompletedInitialSetup = true
)

/**
 * The two fallback values here differ, since the serializer default marks initial setup as
 * completed while the corruption handler's PlayerSettings() leaves it false. The by dataStore
 * delegate must stay at top level so that only one DataStore instance exists for this file.
 */
val Context.playerSettingsStore: DataStore<PlayerSettings> by dataStore(
    fileName = "player_settings.json",
    serializer = SettingsSerializer(PlayerSettings.serializer(), NEW_USER_PLAYER_SETTINGS),
    corruptionHandler = defaultCorruptionHandler(PlayerSettings())
)

// One-time move of the legacy weather entity into the screensaver weather setting.
suspend fun DataStore<PlayerSettings>.migrateScreensaverWeatherIfNeeded() {
    // updateData performs an atomic read-modify-write, so returning s unchanged once the flag is
    // set writes nothing, and the migration is applied at most once.
    updateData { s ->
        if (s.screensaverWeatherMigrated) return@updateData s
        // Only the legacy value is trimmed up front; the new field is trimmed inside each branch
        // that reads it.
        val legacy = s.haWeatherEntity.trim()
        // A non-blank new field always wins, even when it is invalid and the legacy value is
        // valid. For example, screensaverWeatherEntityId " sensor.x " with haWeatherEntity
        // "weather.home" gives "".
        val migrated =
            when {
                // Keeps the trimmed existing id only when it starts with "weather."; otherwise the
                // result is "". For example, " weather.home " becomes "weather.home".
                s.screensaverWeatherEntityId.isNotBlank() -> s.screensaverWeatherEntityId.trim().takeIf { it.startsWith("weather.") }.orEmpty()
                // Reached only when the new field is blank. For example, haWeatherEntity "
                // weather.home " is carried over as "weather.home".
                legacy.startsWith("weather.") -> legacy
                else -> s.screensaverWeatherEntityId.trim().takeIf { it.startsWith("weather.") }.orEmpty()
            }
        // The flag is set even when migrated is "", so a later legacy value is never picked up.
        // haWeatherEntity itself is left in place.
        s.copy(
            screensaverWeatherEntityId = migrated,
            screensaverWeatherMigrated = true
        )
    }
}

/**
 * Trims the stored id and returns it only if it starts with "weather.", which is case-sensitive,
 * so "Weather.home" and "sensor.x" both give "". This lets a raw untrimmed value be read safely,
 * with or without the migration having run.
 */
fun resolveScreensaverWeatherEntityId(settings: PlayerSettings): String =
    settings.screensaverWeatherEntityId.trim().takeIf { it.startsWith("weather.") }
        ?: ""

/**
 * Every property has a default, so kotlinx.serialization fills any key missing from the stored
 * JSON with that default. Most defaults are false, "" or empty lists. The exceptions are volume
 * and the edge-glow gains at 1, the AOD mask percentages at 50, the AOD timeouts at 60,
 * whisperResponseVolume at 0.5, voiceMessageReceiveMode "auto", voiceCallVideoQuality "smooth",
 * and the three lyrics service URLs. The EQ fab and debug positions and the last window size
 * default to -1 rather than 0.
 */
@kotlinx.serialization.Serializable
data class PlayerSettings(
    val hasCompletedInitialSetup: Boolean = false,
    val muted: Boolean = false,
    val volume: Float = 1.0f,
    val appWindowPackages: List<String> = emptyList(),
    val enableContinuousConversation: Boolean = false,
    val continuousPromptSound: String = "",
    val enableCrashSelfHeal: Boolean = false,
    val enableAutoRestart: Boolean = false,
    val enableNetworkAutoRestart: Boolean = false,
    val enableDreamClock: Boolean = false,
    val enableDreamClockDisplay: Boolean = false,
    val enableDreamClockVisible: Boolean = false,
    /** The dream clock's screen-on state (withClockOn). */
    val dreamClockScreenOnState: Boolean = false,
    /** Whether the monitors pane shows the clock (applyClockVisibility). */
    val showMonitorsPaneClockState: Boolean = false,
    val dreamClockFace: String = "",
    val dreamClockFlip12Hour: Boolean = false,
    val dreamClockFlipFont: String = "",
    val dreamClockFlipShowSeconds: Boolean = false,
    val dreamClockFlipStyle: String = "",
    val dreamClockFlipStyleHaSelect: Boolean = false,
    val dreamClockSeason: String = "",
    val dreamClockSettingsLocked: Boolean = false,
    val dreamClockSmartAodEnabled: Boolean = false,
    val dreamClockSmartAodMaskPercent: Int = 50,
    val dreamClockSmartAodTimeoutSeconds: Int = 60,
    val dreamClockTimerEntityId: String = "",
    val dreamClockTimerSound: String = "",
    val dreamClockTimerSoundEnabled: Boolean = false,
    val dreamTempFormat: String = "",
    val isDreamClockBlurBiasEnabled: Boolean = false,
    val enableAmbientAutoGain: Boolean = false,
    val enableEqMiniPlayer: Boolean = false,
    val eqMiniFabNormX: Float = -1f,
    val eqMiniFabNormY: Float = -1f,
    val eqMiniFabX: Int = -1,
    val eqMiniFabY: Int = -1,
    val eqDebugX: Float = -1f,
    val eqDebugY: Float = -1f,
    val eqEnabled: Boolean = false,
    val eq60Hz: Float = 0f,
    val eq230Hz: Float = 0f,
    val eq910Hz: Float = 0f,
    val eq3600Hz: Float = 0f,
    val eq14kHz: Float = 0f,
    val musicHaloEnabled: Boolean = false,
    val enableExitKeywordStop: Boolean = false,
    val enableQuestionMarkContinue: Boolean = false,
    val enableSmartContinue: Boolean = false,
    val enableFloatingWindow: Boolean = false,
    val enableHaSwitchOverlay: Boolean = false,
    val enableHaVinylCover: Boolean = false,
    val enableVelravoVinylCover: Boolean = false,
    val enableVinylCover: Boolean = false,
    val enableVinylCoverDisplay: Boolean = false,
    val enableVinylCoverVisible: Boolean = false,
    val enableKaraokeLyrics: Boolean = false,
    /** The LRCLIB lyrics service that lyrics are searched on. */
    val lyricsLrclibUrl: String = "https://lrclib.net",
    /** The QQ Music service that lyrics are searched on when LRCLIB has none. */
    val lyricsQqUrl: String = "https://c.y.qq.com",
    /** The AMLL TTML lyrics database that word-timed lyrics are fetched from. */
    val lyricsAmllUrl: String = "https://raw.githubusercontent.com/amll-dev/amll-ttml-db/refs/heads/main",
    val enableManualDismissButton: Boolean = false,
    val enableMinimalLauncher: Boolean = false,
    val enableMinimalLauncherHaDisplay: Boolean = false,
    val minimalLauncherIconPack: String = "",
    val minimalLauncherIconShape: String = "",
    val minimalLauncherShowDesktopLabels: Boolean = false,
    val minimalLauncherVisiblePackages: List<String> = emptyList(),
    val minimalLauncherWallpaperMode: String = "",
    val minimalLauncherWallpaperUri: String = "",
    val enableScreenOff: Boolean = false,
    val keepCpuAwakeOnScreenOff: Boolean = false,
    val enableScreensaver: Boolean = false,
    val enableScreensaverDisplay: Boolean = false,
    val enableScreensaverVisible: Boolean = false,
    val enableScreensaverStatusSlots: Boolean = false,
    val enableScreensaverStatusHaSlots: Boolean = false,
    val enableScreensaverWeather: Boolean = false,
    val screensaver12HourEnabled: Boolean = false,
    val screensaverDarkOffEnabled: Boolean = false,
    val screensaverDoubleTapToggleEnabled: Boolean = false,
    val screensaverPixelShiftEnabled: Boolean = false,
    val screensaverPortraitStyle: String = "",
    val screensaverStatusSlots: List<SimpleClockStatusSlot> = emptyList(),
    val screensaverWallpaperDarkOverlayEnabled: Boolean = false,
    val screensaverWallpaperDualPane: Boolean = false,
    val screensaverWallpaperRefreshSeconds: Int = 0,
    val screensaverWallpaperUrl: String = "",
    val haWeatherEntity: String = "",
    val screensaverWeatherEntityId: String = "",
    val screensaverWeatherMigrated: Boolean = false,
    val smartPowerSavingAodEnabled: Boolean = false,
    val smartPowerSavingAodMaskPercent: Int = 50,
    val smartPowerSavingAodTimeoutSeconds: Int = 60,
    val enableStreamingTtsSubtitles: Boolean = false,
    val enableTimerStopButton: Boolean = false,
    val enableVoiceCallAnswerRequired: Boolean = false,
    val enableVoiceEdgeGlow: Boolean = false,
    val voiceEdgeGlowLevelGain: Float = 1f,
    val voiceEdgeGlowLevelGainSplit: Boolean = false,
    val voiceWakeWord1AccentColor: String = "",
    val voiceWakeWord2AccentColor: String = "",
    val voiceWakeWord1EdgeGlowLevelGain: Float = 1f,
    val voiceWakeWord2EdgeGlowLevelGain: Float = 1f,
    val voiceWakeWord1EdgeGlowSheer: Float = 0f,
    val voiceWakeWord2EdgeGlowSheer: Float = 0f,
    val enableVoiceMessageOverlay: Boolean = false,
    val enableVoiceMessageOverlayDisplay: Boolean = false,
    val enableVoiceMessageOverlayVisible: Boolean = false,
    val enableVoiceMessageReceive: Boolean = false,
    val voiceMessageDelayMinutes: Int = 0,
    val voiceMessageDisplayName: String = "",
    val voiceMessageReceiveMode: String = "auto",
    val enableVoiceOverlayCall: Boolean = false,
    val enableVoiceOverlayIntercom: Boolean = false,
    val enableVoiceRippleEffect: Boolean = false,
    val voiceCallRingtone: String = "",
    val voiceCallVideoQuality: String = "smooth",
    val enableWakeSound: Boolean = false,
    val wakeSound: String = "",
    val wakeSound2: String = "",
    val stopSound: String = "",
    val enableStopSound: Boolean = false,
    val timerFinishedSound: String = "",
    val enableWeatherOverlay: Boolean = false,
    val enableWeatherOverlayDisplay: Boolean = false,
    val enableWeatherOverlayVisible: Boolean = false,
    val enableWhisperResponse: Boolean = false,
    val enableWhisperResponseAdaptive: Boolean = false,
    val whisperResponseVolume: Float = 0.5f,
    val exposeElsabexMediaPlayerEntity: Boolean = false,
    val exposeWhisperResponseEntity: Boolean = false,
    val haMusicEqEnabled: Boolean = false,
    val haMusicEqAdaptive: Boolean = false,
    val haMusicEqBassDb: Float = 0f,
    val haMusicEqLowMidDb: Float = 0f,
    val haMusicEqMidDb: Float = 0f,
    val haMusicEqUpperMidDb: Float = 0f,
    val haMusicEqTrebleDb: Float = 0f,
    val lastWindowW: Int = -1,
    val lastWindowH: Int = -1,
    val mediaOverlayStyle: String = "",
    /** Whether the one-time playback-UI migration has run (migratePlaybackUiIfNeeded). */
    val playbackUiMigrated: Boolean = false,
    val preserveTtsHttps: Boolean = false,
    val startServiceOnAppOpen: Boolean = false,
    val startServiceOnAppOpenDelaySeconds: Int = 0,
    val pendingRestart: Boolean = false,
    val pendingReconnect: Boolean = false,
) {
    // These helpers are pure and never run on their own. A caller has to pass a value through
    // them, and nothing in the data class enforces the ranges on its fields.
    companion object {
        /**
         * Bounds are inclusive, so 2.5 becomes 2 and -0.1 becomes 0. The default gain of 1 is
         * already inside the range. NaN fails both comparisons in coerceIn and is returned
         * unchanged.
         */
        fun clampEdgeGlowLevelGain(value: Float): Float = value.coerceIn(0f, 2f)

        /**
         * Clamps sheer to 0..1 inclusive, so 1.4 becomes 1. The default sheer of 0 sits on the
         * lower bound.
         */
        fun clampEdgeGlowSheer(value: Float): Float = value.coerceIn(0f, 1f)

        /**
         * Limits the delay to 0..300 seconds, so 450 becomes 300 and -5 becomes 0. The default of
         * 0 means no delay.
         */
        fun clampStartServiceOnAppOpenDelaySeconds(value: Int): Int = value.coerceIn(0, 300)
    }
}
