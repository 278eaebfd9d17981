/*
 * Stores ScreensaverSettings in a JSON-backed DataStore tied to the Context and exposes each
 * setting as a SettingState built by field(). Each field pairs a reader with a writer: the reader
 * is either a flow wrapper that picks one property out of getFlow() or a plain selector lambda,
 * and the writer returns an updated copy of the whole settings object. SpecialInlinedMap19 and its
 * collector turn a Flow<Preferences> into a Flow<ScreensaverSettings> by converting every emitted
 * Preferences in turn.
 */
package com.example.ava.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

/**
 * Converts each incoming Preferences with toScreensaverSettings before passing it on; if that
 * conversion throws, the exception leaves emit and ends the collection.
 */
class SpecialInlinedMap19Collector(
    private val unsafeFlow: FlowCollector<ScreensaverSettings>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value.toScreensaverSettings()
        unsafeFlow.emit(result)
    }
}

/**
 * Cold wrapper: each collect call subscribes to the source flow again with a fresh collector, and
 * nothing is cached between collections.
 */
class SpecialInlinedMap19(
    private val thisUnsafeTransform: Flow<Preferences>,
) : Flow<ScreensaverSettings> {
    override suspend fun collect(collector: FlowCollector<ScreensaverSettings>) {
        thisUnsafeTransform.collect(SpecialInlinedMap19Collector(collector))
    }
}

/**
 * The dataStore delegate creates the store once and reuses it, so every store built from the same
 * Context shares one file. The default ScreensaverSettings() is the fallback for both the
 * serializer and the corruption handler.
 */
val Context.screensaverSettingsStore: DataStore<ScreensaverSettings> by dataStore(
    fileName = "screensaver_settings.json",
    serializer = SettingsSerializer(ScreensaverSettings.serializer(), ScreensaverSettings()),
    corruptionHandler = defaultCorruptionHandler(ScreensaverSettings()),
)

/**
 * The same default instance goes to SettingsStoreImpl, so all three fallbacks start from identical
 * values.
 */
class ScreensaverSettingsStore(dataStore: DataStore<ScreensaverSettings>) : SettingsStoreImpl<ScreensaverSettings>(dataStore, ScreensaverSettings()) {
    // Uses the Context-scoped store, while the primary constructor accepts any DataStore of the
    // same type.
    constructor(context: Context) : this(context.screensaverSettingsStore)

    // Properties initialise in declaration order after the superclass, so getFlow() is already
    // available here; each reader maps the shared settings flow to one value.
    val enabled: SettingState<Boolean> = field(EnabledFlow(getFlow())) { s, v -> withEnabled(s, v) }
    // Writes through copy directly, unlike most fields, which route the update through a named
    // helper.
    val visible: SettingState<Boolean> = field(SpecialInlinedMap2(getFlow())) { s, v -> s.copy(visible = v) }
    val timeoutSeconds: SettingState<Int> = field(TimeoutSecondsFlow(getFlow())) { s, v -> s.copy(timeoutSeconds = v) }
    val screensaverUrl: SettingState<String> = field(ScreensaverUrlFlow(getFlow())) { s, v -> withScreensaverUrl(s, v) }
    val dawnEntitySlots: SettingState<List<DawnEntitySlot>> = field(SpecialInlinedMap22(getFlow())) { s, v -> dawnEntitySlotsUpdate(s, v) }
    val dawnWallpaperSourceUrl: SettingState<String> = field(SpecialInlinedMap24(getFlow())) { s, v -> dawnWallpaperSourceUrlUpdate(s, v) }
    // The value is trimmed before it is stored, so " abc " is saved as "abc"; the reader emits the
    // stored value unchanged.
    val dawnWeatherEntityId: SettingState<String> = field(SpecialInlinedMap23(getFlow())) { s, v -> dawnWeatherEntityIdUpdate(s, v.trim()) }
    val smartAodMaskPercent: SettingState<Int> = field(SmartAodMaskPercentFlow(getFlow())) { s, v -> updateSmartAodMaskPercent(s, v) }
    val backgroundPauseEnabled: SettingState<Boolean> = field(BackgroundPauseEnabledFlow(getFlow())) { s, v -> backgroundPauseEnabledUpdate(s, v) }
    // Reads through a selector lambda instead of a flow wrapper; pixelShiftEnabled,
    // screensaverTimeoutVisible and dawnWallpaperEnabled do the same.
    val darkOffEnabled: SettingState<Boolean> = field({ it.darkOffEnabled }) { s, v -> darkOffEnabledUpdate(s, v) }
    val dawnIsoTimeEnabled: SettingState<Boolean> = field(DawnIsoTimeEnabledFlow(getFlow())) { s, v -> dawnIsoTimeEnabledUpdate(s, v) }
    val dawnMergeWeatherIconsEnabled: SettingState<Boolean> = field(DawnMergeWeatherIconsEnabledFlow(getFlow())) { s, v -> dawnMergeWeatherIconsEnabledUpdate(s, v) }
    val dawnWallpaperEnabled: SettingState<Boolean> = field({ it.dawnWallpaperEnabled }) { s, v -> dawnWallpaperEnabledUpdate(s, v) }
    val enableDawnEntityHaSlots: SettingState<Boolean> = field(SpecialInlinedMap21(getFlow())) { s, v -> withEnableDawnEntityHaSlots(s, v) }
    val enableDawnEntitySlots: SettingState<Boolean> = field(SpecialInlinedMap20(getFlow())) { s, v -> withEnableDawnEntitySlots(s, v) }
    val enableHaDisplay: SettingState<Boolean> = field(EnableHaDisplayFlow(getFlow())) { s, v -> withEnableHaDisplay(s, v) }
    val haSwitchTwoWayEnabled: SettingState<Boolean> = field(HaSwitchTwoWayEnabledFlow(getFlow())) { s, v -> withHaSwitchTwoWayEnabled(s, v) }
    val keepOnOverlays: SettingState<Boolean> = field(KeepOnOverlaysFlow(getFlow())) { s, v -> withKeepOnOverlays(s, v) }
    val motionOnEnabled: SettingState<Boolean> = field(MotionOnEnabledFlow(getFlow())) { s, v -> withMotionOnEnabled(s, v) }
    val personWakeEnabled: SettingState<Boolean> = field(PersonWakeEnabledFlow(getFlow())) { s, v -> withPersonWakeEnabled(s, v) }
    val pixelShiftEnabled: SettingState<Boolean> = field({ it.pixelShiftEnabled }) { s, v -> withPixelShiftEnabled(s, v) }
    val screensaverTimeoutVisible: SettingState<Boolean> = field({ it.screensaverTimeoutVisible }) { s, v -> withScreensaverTimeoutVisible(s, v) }
    val screensaverUrlVisible: SettingState<Boolean> = field(ScreensaverUrlVisibleFlow(getFlow())) { s, v -> withScreensaverUrlVisible(s, v) }
    val showAfterScreenOn: SettingState<Boolean> = field(ShowAfterScreenOnFlow(getFlow())) { s, v -> updateShowAfterScreenOn(s, v) }
    val smartAodEnabled: SettingState<Boolean> = field(ScreensaverSmartAodEnabledFlow(getFlow())) { s, v -> updateSmartAodEnabled(s, v) }
    val smartCpuThrottleEnabled: SettingState<Boolean> = field(SmartCpuThrottleEnabledFlow(getFlow())) { s, v -> updateSmartCpuThrottleEnabled(s, v) }
}
