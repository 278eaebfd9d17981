package com.example.ava.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

class SpecialInlinedMap19Collector(
    private val unsafeFlow: FlowCollector<ScreensaverSettings>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Each Preferences snapshot yields exactly one settings value; repeated values are not
        // filtered here.
        val result = value.toScreensaverSettings()
        unsafeFlow.emit(result)
    }
}

class SpecialInlinedMap19(
    private val thisUnsafeTransform: Flow<Preferences>,
) : Flow<ScreensaverSettings> {
    override suspend fun collect(collector: FlowCollector<ScreensaverSettings>) {
        // Cold: every collect call starts a fresh upstream collection.
        thisUnsafeTransform.collect(SpecialInlinedMap19Collector(collector))
    }
}

val Context.screensaverSettingsStore: DataStore<ScreensaverSettings> by dataStore(
    fileName = "screensaver_settings.json",
    serializer = SettingsSerializer(ScreensaverSettings.serializer(), ScreensaverSettings()),
    corruptionHandler = defaultCorruptionHandler(ScreensaverSettings()),
)

class ScreensaverSettingsStore(dataStore: DataStore<ScreensaverSettings>) : SettingsStoreImpl<ScreensaverSettings>(dataStore, ScreensaverSettings()) {
    constructor(context: Context) : this(context.screensaverSettingsStore)

    val enabled: SettingState<Boolean> = field({ it.enabled }) { s, v -> s.copy(enabled = v) }
    val visible: SettingState<Boolean> = field({ it.visible }) { s, v -> s.copy(visible = v) }
    val timeoutSeconds: SettingState<Int> = field({ it.timeoutSeconds }) { s, v -> s.copy(timeoutSeconds = v) }
    val screensaverUrl: SettingState<String> = field({ it.screensaverUrl }) { s, v -> s.copy(screensaverUrl = v) }
    val dawnEntitySlots: SettingState<List<DawnEntitySlot>> = field({ it.dawnEntitySlots }) { s, v -> s.copy(dawnEntitySlots = v) }
    val dawnWallpaperSourceUrl: SettingState<String> = field({ it.dawnWallpaperSourceUrl }) { s, v -> s.copy(dawnWallpaperSourceUrl = v) }
    val dawnWeatherEntityId: SettingState<String> = field({ it.dawnWeatherEntityId }) { s, v -> s.copy(dawnWeatherEntityId = v) }
    val smartAodMaskPercent: SettingState<Int> = field({ it.smartAodMaskPercent }) { s, v -> updateSmartAodMaskPercent(s, v) }
    val backgroundPauseEnabled: SettingState<Boolean> = field({ it.backgroundPauseEnabled }) { s, v -> s.copy(backgroundPauseEnabled = v) }
    val darkOffEnabled: SettingState<Boolean> = field({ it.darkOffEnabled }) { s, v -> s.copy(darkOffEnabled = v) }
    val dawnIsoTimeEnabled: SettingState<Boolean> = field({ it.dawnIsoTimeEnabled }) { s, v -> s.copy(dawnIsoTimeEnabled = v) }
    val dawnMergeWeatherIconsEnabled: SettingState<Boolean> = field({ it.dawnMergeWeatherIconsEnabled }) { s, v -> s.copy(dawnMergeWeatherIconsEnabled = v) }
    val dawnWallpaperEnabled: SettingState<Boolean> = field({ it.dawnWallpaperEnabled }) { s, v -> s.copy(dawnWallpaperEnabled = v) }
    val enableDawnEntityHaSlots: SettingState<Boolean> = field({ it.enableDawnEntityHaSlots }) { s, v -> s.copy(enableDawnEntityHaSlots = v) }
    val enableDawnEntitySlots: SettingState<Boolean> = field({ it.enableDawnEntitySlots }) { s, v -> s.copy(enableDawnEntitySlots = v) }
    val enableHaDisplay: SettingState<Boolean> = field({ it.enableHaDisplay }) { s, v -> s.copy(enableHaDisplay = v) }
    val haSwitchTwoWayEnabled: SettingState<Boolean> = field({ it.haSwitchTwoWayEnabled }) { s, v -> s.copy(haSwitchTwoWayEnabled = v) }
    val keepOnOverlays: SettingState<Boolean> = field({ it.keepOnOverlays }) { s, v -> s.copy(keepOnOverlays = v) }
    val motionOnEnabled: SettingState<Boolean> = field({ it.motionOnEnabled }) { s, v -> s.copy(motionOnEnabled = v) }
    val personWakeEnabled: SettingState<Boolean> = field({ it.personWakeEnabled }) { s, v -> s.copy(personWakeEnabled = v) }
    val pixelShiftEnabled: SettingState<Boolean> = field({ it.pixelShiftEnabled }) { s, v -> s.copy(pixelShiftEnabled = v) }
    val screensaverTimeoutVisible: SettingState<Boolean> = field({ it.screensaverTimeoutVisible }) { s, v -> s.copy(screensaverTimeoutVisible = v) }
    val screensaverUrlVisible: SettingState<Boolean> = field({ it.screensaverUrlVisible }) { s, v -> s.copy(screensaverUrlVisible = v) }
    val showAfterScreenOn: SettingState<Boolean> = field({ it.showAfterScreenOn }) { s, v -> s.copy(showAfterScreenOn = v) }
    val smartAodEnabled: SettingState<Boolean> = field({ it.smartAodEnabled }) { s, v -> s.copy(smartAodEnabled = v) }
    val smartCpuThrottleEnabled: SettingState<Boolean> = field({ it.smartCpuThrottleEnabled }) { s, v -> s.copy(smartCpuThrottleEnabled = v) }
}
