package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.gesture.ScreenGestureCategory
import face.AudioEventSensitivity

val Context.experimentalSettingsStore: DataStore<ExperimentalSettings> by dataStore(
    fileName = "experimental_settings.json",
    serializer = ExperimentalSettingsSerializer,
    corruptionHandler = defaultCorruptionHandler(ExperimentalSettings.DEFAULT),
)

class ExperimentalSettingsStore(dataStore: DataStore<ExperimentalSettings>) : SettingsStoreImpl<ExperimentalSettings>(dataStore, ExperimentalSettings.DEFAULT) {
    val adbControlEnabled: SettingState<Boolean> = field({ it.adbControlEnabled }) { s, v -> s.copy(adbControlEnabled = v) }
    val audioEventDetectionEnabled: SettingState<Boolean> = field({ it.audioEventDetectionEnabled }) { s, v -> s.copy(audioEventDetectionEnabled = v) }
    val cameraEnabled: SettingState<Boolean> = field({ it.cameraEnabled }) { s, v -> s.copy(cameraEnabled = v) }
    val clarityEnabled: SettingState<Boolean> = field({ it.clarityEnabled }) { s, v -> s.copy(clarityEnabled = v) }
    val clusterManagementEnabled: SettingState<Boolean> = field({ it.clusterManagementEnabled }) { s, v -> s.copy(clusterManagementEnabled = v) }
    val diagnosticBatteryLevelEnabled: SettingState<Boolean> = field({ it.diagnosticBatteryLevelEnabled }) { s, v -> s.copy(diagnosticBatteryLevelEnabled = v) }
    val diagnosticBatteryVoltageEnabled: SettingState<Boolean> = field({ it.diagnosticBatteryVoltageEnabled }) { s, v -> s.copy(diagnosticBatteryVoltageEnabled = v) }
    val diagnosticBluetoothEnabled: SettingState<Boolean> = field({ it.diagnosticBluetoothEnabled }) { s, v -> s.copy(diagnosticBluetoothEnabled = v) }
    val diagnosticChargingStatusEnabled: SettingState<Boolean> = field({ it.diagnosticChargingStatusEnabled }) { s, v -> s.copy(diagnosticChargingStatusEnabled = v) }
    val diagnosticIpEnabled: SettingState<Boolean> = field({ it.diagnosticIpEnabled }) { s, v -> s.copy(diagnosticIpEnabled = v) }
    val diagnosticKillAppEnabled: SettingState<Boolean> = field({ it.diagnosticKillAppEnabled }) { s, v -> s.copy(diagnosticKillAppEnabled = v) }
    val diagnosticLastUsedAppEnabled: SettingState<Boolean> = field({ it.diagnosticLastUsedAppEnabled }) { s, v -> s.copy(diagnosticLastUsedAppEnabled = v) }
    val diagnosticMemoryEnabled: SettingState<Boolean> = field({ it.diagnosticMemoryEnabled }) { s, v -> s.copy(diagnosticMemoryEnabled = v) }
    val diagnosticMusicActiveEnabled: SettingState<Boolean> = field({ it.diagnosticMusicActiveEnabled }) { s, v -> s.copy(diagnosticMusicActiveEnabled = v) }
    val diagnosticNetworkTypeEnabled: SettingState<Boolean> = field({ it.diagnosticNetworkTypeEnabled }) { s, v -> s.copy(diagnosticNetworkTypeEnabled = v) }
    val diagnosticRebootEnabled: SettingState<Boolean> = field({ it.diagnosticRebootEnabled }) { s, v -> s.copy(diagnosticRebootEnabled = v) }
    val diagnosticSensorEnabled: SettingState<Boolean> = field({ it.diagnosticSensorEnabled }) { s, v -> s.copy(diagnosticSensorEnabled = v) }
    val diagnosticStorageEnabled: SettingState<Boolean> = field({ it.diagnosticStorageEnabled }) { s, v -> s.copy(diagnosticStorageEnabled = v) }
    val diagnosticUptimeEnabled: SettingState<Boolean> = field({ it.diagnosticUptimeEnabled }) { s, v -> s.copy(diagnosticUptimeEnabled = v) }
    val diagnosticWifiEnabled: SettingState<Boolean> = field({ it.diagnosticWifiEnabled }) { s, v -> s.copy(diagnosticWifiEnabled = v) }
    val displaySizeEnabled: SettingState<Boolean> = field({ it.displaySizeEnabled }) { s, v -> s.copy(displaySizeEnabled = v) }
    val environmentLightSensorEnabled: SettingState<Boolean> = field({ it.environmentLightSensorEnabled }) { s, v -> s.copy(environmentLightSensorEnabled = v) }
    val environmentMagneticSensorEnabled: SettingState<Boolean> = field({ it.environmentMagneticSensorEnabled }) { s, v -> s.copy(environmentMagneticSensorEnabled = v) }
    val environmentSensorEnabled: SettingState<Boolean> = field({ it.environmentSensorEnabled }) { s, v -> s.copy(environmentSensorEnabled = v) }
    val faceBoxEnabled: SettingState<Boolean> = field({ it.faceBoxEnabled }) { s, v -> s.copy(faceBoxEnabled = v) }
    val forceOrientationEnabled: SettingState<Boolean> = field({ it.forceOrientationEnabled }) { s, v -> s.copy(forceOrientationEnabled = v) }
    val intentLauncherEnabled: SettingState<Boolean> = field({ it.intentLauncherEnabled }) { s, v -> s.copy(intentLauncherEnabled = v) }
    val intentLauncherHaDisplayEnabled: SettingState<Boolean> = field({ it.intentLauncherHaDisplayEnabled }) { s, v -> s.copy(intentLauncherHaDisplayEnabled = v) }
    val mainThreadStallWatchdogEnabled: SettingState<Boolean> = field({ it.mainThreadStallWatchdogEnabled }) { s, v -> s.copy(mainThreadStallWatchdogEnabled = v) }
    val mediaKeyEnabled: SettingState<Boolean> = field({ it.mediaKeyEnabled }) { s, v -> s.copy(mediaKeyEnabled = v) }
    val mediaKeyHaDisplayEnabled: SettingState<Boolean> = field({ it.mediaKeyHaDisplayEnabled }) { s, v -> s.copy(mediaKeyHaDisplayEnabled = v) }
    val multiDeviceArbiterEnabled: SettingState<Boolean> = field({ it.multiDeviceArbiterEnabled }) { s, v -> s.copy(multiDeviceArbiterEnabled = v) }
    val occupancyEnabled: SettingState<Boolean> = field({ it.occupancyEnabled }) { s, v -> s.copy(occupancyEnabled = v) }
    val occupancyUseFace: SettingState<Boolean> = field({ it.occupancyUseFace }) { s, v -> s.copy(occupancyUseFace = v) }
    val occupancyUseMotion: SettingState<Boolean> = field({ it.occupancyUseMotion }) { s, v -> s.copy(occupancyUseMotion = v) }
    val occupancyUseProximity: SettingState<Boolean> = field({ it.occupancyUseProximity }) { s, v -> s.copy(occupancyUseProximity = v) }
    val occupancyUseTouch: SettingState<Boolean> = field({ it.occupancyUseTouch }) { s, v -> s.copy(occupancyUseTouch = v) }
    val occupancyUseVibration: SettingState<Boolean> = field({ it.occupancyUseVibration }) { s, v -> s.copy(occupancyUseVibration = v) }
    val occupancyUseVoiceprint: SettingState<Boolean> = field({ it.occupancyUseVoiceprint }) { s, v -> s.copy(occupancyUseVoiceprint = v) }
    val personDetectionEnabled: SettingState<Boolean> = field({ it.personDetectionEnabled }) { s, v -> s.copy(personDetectionEnabled = v) }
    val proximityAutoUnlock: SettingState<Boolean> = field({ it.proximityAutoUnlock }) { s, v -> s.copy(proximityAutoUnlock = v) }
    val proximitySendToHass: SettingState<Boolean> = field({ it.proximitySendToHass }) { s, v -> s.copy(proximitySendToHass = v) }
    val proximitySensorEnabled: SettingState<Boolean> = field({ it.proximitySensorEnabled }) { s, v -> s.copy(proximitySensorEnabled = v) }
    val proximityWakeScreen: SettingState<Boolean> = field({ it.proximityWakeScreen }) { s, v -> s.copy(proximityWakeScreen = v) }
    val screenBrightnessEnabled: SettingState<Boolean> = field({ it.screenBrightnessEnabled }) { s, v -> s.copy(screenBrightnessEnabled = v) }
    val screenGestureDigitsEnabled: SettingState<Boolean> = field({ it.screenGestureDigitsEnabled }) { s, v -> s.setScreenGestureDigitsEnabled(v) }
    val screenGestureEnabled: SettingState<Boolean> = field({ it.screenGestureEnabled }) { s, v -> s.copy(screenGestureEnabled = v) }
    val screenGestureGeometryEnabled: SettingState<Boolean> = field({ it.screenGestureGeometryEnabled }) { s, v -> s.setScreenGestureGeometryEnabled(v) }
    val screenGestureSpatialEnabled: SettingState<Boolean> = field({ it.screenGestureSpatialEnabled }) { s, v -> s.setScreenGestureSpatialEnabled(v) }
    val screenPowerControlHaDisplayEnabled: SettingState<Boolean> = field({ it.screenPowerControlHaDisplayEnabled }) { s, v -> s.copy(screenPowerControlHaDisplayEnabled = v) }
    val screenTouchSensorEnabled: SettingState<Boolean> = field({ it.screenTouchSensorEnabled }) { s, v -> s.copy(screenTouchSensorEnabled = v) }
    val syncDarkModeToHass: SettingState<Boolean> = field({ it.syncDarkModeToHass }) { s, v -> s.copy(syncDarkModeToHass = v) }
    val systemBarsHaEnabled: SettingState<Boolean> = field({ it.systemBarsHaEnabled }) { s, v -> s.copy(systemBarsHaEnabled = v) }
    val webConsoleAutoStart: SettingState<Boolean> = field({ it.webConsoleAutoStart }) { s, v -> s.copy(webConsoleAutoStart = v) }
    val webConsoleEnabled: SettingState<Boolean> = field({ it.webConsoleEnabled }) { s, v -> s.copy(webConsoleEnabled = v) }
    val audioEventDisplaySeconds: SettingState<Int> = field({ it.audioEventDisplaySeconds }) { s, v -> s.withAudioEventDisplaySeconds(v) }
    val audioEventMonitoredLabels: SettingState<List<String>> = field({ it.audioEventMonitoredLabels }) { s, v -> s.withAudioEventMonitoredLabels(v.toSet()) }
    val audioEventSensitivity: SettingState<String> = field({ it.audioEventSensitivity }) { s, v -> s.copy(audioEventSensitivity = v) }
    val cameraMode: SettingState<String> = field({ it.cameraMode }) { s, v -> s.copy(cameraMode = v) }
    val cameraOrientation: SettingState<String> = field({ it.cameraOrientation }) { s, v -> s.copy(cameraOrientation = v) }
    val cameraPosition: SettingState<String> = field({ it.cameraPosition }) { s, v -> s.copy(cameraPosition = v) }
    val clusterAccessToken: SettingState<String> = field({ it.clusterAccessToken }) { s, v -> s.copy(clusterAccessToken = v) }
    val displaySizeScale: SettingState<Float> = field({ it.displaySizeScale }) { s, v -> displaySizeScaleUpdate(v)(s) }
    val forceOrientationMode: SettingState<String> = field({ it.forceOrientationMode }) { s, v -> s.copy(forceOrientationMode = v) }
    val imageSize: SettingState<Int> = field({ it.imageSize }) { s, v -> s.copy(imageSize = v) }
    val imageSquareSize: SettingState<Int> = field({ it.imageSquareSize }) { s, v -> imageSizeUpdate(v)(s) }
    val microphoneVolume: SettingState<Float> = field({ it.microphoneVolume }) { s, v -> updateMicrophoneVolume(s, v) }

    suspend fun setMicrophoneVolume(value: Float) = microphoneVolume.set(value)

    suspend fun setForceOrientationEnabled(enabled: Boolean) = forceOrientationEnabled.set(enabled)

    /** One gesture category's tokens, replaced whole; the category is on while it has any. */
    suspend fun setScreenGestureTokens(category: ScreenGestureCategory, tokens: Set<String>) {
        update { it.setScreenGestureCategoryTokens(category, tokens) }
    }

    suspend fun setAudioEventSensitivity(sensitivity: AudioEventSensitivity) {
        update { it.withAudioEventSensitivity(sensitivity) }
    }

    val occupancyLeaveSeconds: SettingState<Int> = field({ it.occupancyLeaveSeconds }) { s, v -> updateOccupancyLeaveSeconds(s, v) }
    val occupancyThresholdPercent: SettingState<Int> = field({ it.occupancyThresholdPercent }) { s, v -> updateOccupancyThresholdPercent(s, v) }
    val proximityAwayDelay: SettingState<Int> = field({ it.proximityAwayDelay }) { s, v -> proximityAwayDelay(s, v) }
    val proximityHassUpdateInterval: SettingState<Int> = field({ it.proximityHassUpdateInterval }) { s, v -> proximityHassUpdateInterval(s, v) }
    val screenGestureDigitTokens: SettingState<Set<String>> = field({ it.screenGestureDigitTokens }) { s, v -> s.copy(screenGestureDigitTokens = v) }
    val screenGestureGeometryTokens: SettingState<Set<String>> = field({ it.screenGestureGeometryTokens }) { s, v -> s.copy(screenGestureGeometryTokens = v) }
    val screenGestureSpatialTokens: SettingState<Set<String>> = field({ it.screenGestureSpatialTokens }) { s, v -> s.copy(screenGestureSpatialTokens = v) }
    val screenTouchAwayDelay: SettingState<Int> = field({ it.screenTouchAwayDelay }) { s, v -> screenTouchAwayDelayUpdate(s, v) }
    val sensorUpdateInterval: SettingState<Int> = field({ it.sensorUpdateInterval }) { s, v -> sensorUpdateIntervalUpdate(s, v) }
    val videoFps: SettingState<Int> = field({ it.videoFps }) { s, v -> videoFpsUpdate(s, v) }
    val videoResolution: SettingState<Int> = field({ it.videoResolution }) { s, v -> videoResolutionUpdate(s, v) }
    val wallpaperPath: SettingState<String> = field({ it.wallpaperPath }) { s, v -> s.copy(wallpaperPath = v) }


    companion object {
        /** Tokens travel on one line: whitespace is removed. */
        fun normalizeClusterWireToken(token: String): String = token.filterNot { it.isWhitespace() }
    }
}
