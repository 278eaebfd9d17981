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
    val adbControlEnabled: SettingState<Boolean> = field(AdbControlEnabledFlow(getFlow())) { s, v -> s.withAdbControlEnabled(v) }
    val audioEventDetectionEnabled: SettingState<Boolean> = field(ExperimentalSettingsStoreMap57(getFlow())) { s, v -> s.withAudioEventDetectionEnabled(v) }
    val cameraEnabled: SettingState<Boolean> = field(SpecialMappedFlow(getFlow())) { s, v -> s.withCameraEnabled(v) }
    val clarityEnabled: SettingState<Boolean> = field(ExperimentalSettingsStoreMap56(getFlow())) { s, v -> s.copy(clarityEnabled = v) }
    val clusterManagementEnabled: SettingState<Boolean> = field(ClusterManagementEnabledFlow(getFlow())) { s, v -> s.copy(clusterManagementEnabled = v) }
    val diagnosticBatteryLevelEnabled: SettingState<Boolean> = field(BatteryLevelEnabledFlow(getFlow())) { s, v -> s.copy(diagnosticBatteryLevelEnabled = v) }
    val diagnosticBatteryVoltageEnabled: SettingState<Boolean> = field(BatteryVoltageEnabledFlow(getFlow())) { s, v -> s.copy(diagnosticBatteryVoltageEnabled = v) }
    val diagnosticBluetoothEnabled: SettingState<Boolean> = field(BluetoothFlow(getFlow())) { s, v -> s.copy(diagnosticBluetoothEnabled = v) }
    val diagnosticChargingStatusEnabled: SettingState<Boolean> = field(ChargingStatusEnabledFlow(getFlow())) { s, v -> s.copy(diagnosticChargingStatusEnabled = v) }
    val diagnosticIpEnabled: SettingState<Boolean> = field(ExperimentalSettingsStoreMap31(getFlow())) { s, v -> s.copy(diagnosticIpEnabled = v) }
    val diagnosticKillAppEnabled: SettingState<Boolean> = field(KillAppEnabledFlow(getFlow())) { s, v -> s.copy(diagnosticKillAppEnabled = v) }
    val diagnosticLastUsedAppEnabled: SettingState<Boolean> = field(LastUsedAppFlow(getFlow())) { s, v -> setDiagnosticLastUsedAppEnabled(s, v) }
    val diagnosticMemoryEnabled: SettingState<Boolean> = field(ExperimentalSettingsStoreMap33(getFlow())) { s, v -> setDiagnosticMemoryEnabled(s, v) }
    val diagnosticMusicActiveEnabled: SettingState<Boolean> = field(MusicActiveFlow(getFlow())) { s, v -> setDiagnosticMusicActiveEnabled(s, v) }
    val diagnosticNetworkTypeEnabled: SettingState<Boolean> = field(NetworkTypeFlow(getFlow())) { s, v -> setDiagnosticNetworkTypeEnabled(s, v) }
    val diagnosticRebootEnabled: SettingState<Boolean> = field(RebootEnabledFlow(getFlow())) { s, v -> setDiagnosticRebootEnabled(s, v) }
    val diagnosticSensorEnabled: SettingState<Boolean> = field(ExperimentalSettingsStoreMap29(getFlow())) { s, v -> setDiagnosticSensorEnabled(s, v) }
    val diagnosticStorageEnabled: SettingState<Boolean> = field(ExperimentalSettingsStoreMap32(getFlow())) { s, v -> setDiagnosticStorageEnabled(s, v) }
    val diagnosticUptimeEnabled: SettingState<Boolean> = field(UptimeEnabledFlow(getFlow())) { s, v -> setDiagnosticUptimeEnabled(s, v) }
    val diagnosticWifiEnabled: SettingState<Boolean> = field(ExperimentalSettingsStoreMap30(getFlow())) { s, v -> setDiagnosticWifiEnabled(s, v) }
    val displaySizeEnabled: SettingState<Boolean> = field(DisplaySizeEnabledFlow(getFlow())) { s, v -> setDisplaySizeEnabled(s, v) }
    val environmentLightSensorEnabled: SettingState<Boolean> = field(EnvironmentLightSensorEnabledFlow(getFlow())) { s, v -> environmentLightSensorUpdate(v)(s) }
    val environmentMagneticSensorEnabled: SettingState<Boolean> = field(EnvironmentMagneticSensorEnabledFlow(getFlow())) { s, v -> environmentMagneticSensorUpdate(v)(s) }
    val environmentSensorEnabled: SettingState<Boolean> = field(EnvironmentSensorEnabledFlow(getFlow())) { s, v -> environmentSensorUpdate(v)(s) }
    val faceBoxEnabled: SettingState<Boolean> = field(FaceBoxFlow(getFlow())) { s, v -> faceBoxUpdate(v)(s) }
    val forceOrientationEnabled: SettingState<Boolean> = field(ForceOrientationEnabledFlow(getFlow())) { s, v -> forceOrientationUpdate(v)(s) }
    val intentLauncherEnabled: SettingState<Boolean> = field(IntentLauncherFlow(getFlow())) { s, v -> intentLauncherUpdate(v)(s) }
    val intentLauncherHaDisplayEnabled: SettingState<Boolean> = field(IntentLauncherHaDisplayEnabledFlow(getFlow())) { s, v -> intentLauncherHaDisplayUpdate(v)(s) }
    val mainThreadStallWatchdogEnabled: SettingState<Boolean> = field({ it.mainThreadStallWatchdogEnabled }) { s, v -> updateMainThreadStallWatchdogEnabled(s, v) }
    val mediaKeyEnabled: SettingState<Boolean> = field(MediaKeyEnabledFlow(getFlow())) { s, v -> updateMediaKeyEnabled(s, v) }
    val mediaKeyHaDisplayEnabled: SettingState<Boolean> = field(MediaKeyHaDisplayEnabledFlow(getFlow())) { s, v -> updateMediaKeyHaDisplayEnabled(s, v) }
    val multiDeviceArbiterEnabled: SettingState<Boolean> = field(ExperimentalSettingsStoreMap54(getFlow())) { s, v -> updateMultiDeviceArbiterEnabled(s, v) }
    val occupancyEnabled: SettingState<Boolean> = field(ExperimentalSettingsStoreMap58(getFlow())) { s, v -> updateOccupancyEnabled(s, v) }
    val occupancyUseFace: SettingState<Boolean> = field({ it.occupancyUseFace }) { s, v -> updateOccupancyUseFace(s, v) }
    val occupancyUseMotion: SettingState<Boolean> = field({ it.occupancyUseMotion }) { s, v -> updateOccupancyUseMotion(s, v) }
    val occupancyUseProximity: SettingState<Boolean> = field({ it.occupancyUseProximity }) { s, v -> occupancyUseProximity(s, v) }
    val occupancyUseTouch: SettingState<Boolean> = field({ it.occupancyUseTouch }) { s, v -> occupancyUseTouch(s, v) }
    val occupancyUseVibration: SettingState<Boolean> = field({ it.occupancyUseVibration }) { s, v -> occupancyUseVibration(s, v) }
    val occupancyUseVoiceprint: SettingState<Boolean> = field({ it.occupancyUseVoiceprint }) { s, v -> occupancyUseVoiceprint(s, v) }
    val personDetectionEnabled: SettingState<Boolean> = field(PersonDetectionFlow(getFlow())) { s, v -> personDetectionEnabled(s, v) }
    val proximityAutoUnlock: SettingState<Boolean> = field(ProximityAutoUnlockFlow(getFlow())) { s, v -> proximityAutoUnlock(s, v) }
    val proximitySendToHass: SettingState<Boolean> = field(ProximitySendToHassFlow(getFlow())) { s, v -> proximitySendToHass(s, v) }
    val proximitySensorEnabled: SettingState<Boolean> = field(ProximitySensorEnabledFlow(getFlow())) { s, v -> proximitySensorEnabled(s, v) }
    val proximityWakeScreen: SettingState<Boolean> = field(ProximityWakeScreenFlow(getFlow())) { s, v -> s.setProximityWakeScreen(v) }
    val screenBrightnessEnabled: SettingState<Boolean> = field(ScreenBrightnessEnabledFlow(getFlow())) { s, v -> s.setScreenBrightnessEnabled(v) }
    val screenGestureDigitsEnabled: SettingState<Boolean> = field({ it.screenGestureDigitsEnabled }) { s, v -> s.setScreenGestureDigitsEnabled(v) }
    val screenGestureEnabled: SettingState<Boolean> = field(ScreenGestureEnabledFlow(getFlow())) { s, v -> s.setScreenGestureEnabled(v) }
    val screenGestureGeometryEnabled: SettingState<Boolean> = field({ it.screenGestureGeometryEnabled }) { s, v -> s.setScreenGestureGeometryEnabled(v) }
    val screenGestureSpatialEnabled: SettingState<Boolean> = field({ it.screenGestureSpatialEnabled }) { s, v -> s.setScreenGestureSpatialEnabled(v) }
    val screenPowerControlHaDisplayEnabled: SettingState<Boolean> = field(ScreenPowerControlHaDisplayEnabledFlow(getFlow())) { s, v -> s.setScreenPowerControlHaDisplayEnabled(v) }
    val screenTouchSensorEnabled: SettingState<Boolean> = field(ScreenTouchSensorEnabledFlow(getFlow())) { s, v -> screenTouchSensorEnabledUpdate(s, v) }
    val syncDarkModeToHass: SettingState<Boolean> = field(ExperimentalSettingsStoreMap55(getFlow())) { s, v -> syncDarkModeToHassUpdate(s, v) }
    val systemBarsHaEnabled: SettingState<Boolean> = field(SystemBarsHaFlow(getFlow())) { s, v -> systemBarsHaEnabledUpdate(s, v) }
    val webConsoleAutoStart: SettingState<Boolean> = field({ it.webConsoleAutoStart }) { s, v -> s.copy(webConsoleAutoStart = v) }
    val webConsoleEnabled: SettingState<Boolean> = field(WebConsoleEnabledFlow(getFlow())) { s, v -> webConsoleEnabledUpdate(s, v) }
    val audioEventDisplaySeconds: SettingState<Int> = field({ it.audioEventDisplaySeconds }) { s, v -> s.withAudioEventDisplaySeconds(v) }
    val audioEventMonitoredLabels: SettingState<List<String>> = field({ it.audioEventMonitoredLabels }) { s, v -> s.withAudioEventMonitoredLabels(v.toSet()) }
    val audioEventSensitivity: SettingState<String> = field({ it.audioEventSensitivity }) { s, v -> s.copy(audioEventSensitivity = v) }
    val cameraMode: SettingState<CameraMode> = field(CameraModeFlow(getFlow())) { s, v -> s.withCameraMode(v) }
    val cameraOrientation: SettingState<String> = field({ it.cameraOrientation }) { s, v -> s.copy(cameraOrientation = v) }
    val cameraPosition: SettingState<CameraPosition> = field(ExperimentalSettingsStoreMap3(getFlow())) { s, v -> s.withCameraPosition(v) }
    val clusterAccessToken: SettingState<String> = field(ExperimentalSettingsStoreMap52(getFlow())) { s, v -> s.copy(clusterAccessToken = v) }
    val displaySizeScale: SettingState<Float> = field(ExperimentalSettingsStoreMap28(getFlow())) { s, v -> displaySizeScaleUpdate(v)(s) }
    val forceOrientationMode: SettingState<String> = field(ForceOrientationModeFlow(getFlow())) { s, v -> forceOrientationModeUpdate(v)(s) }
    val imageSize: SettingState<Int> = field(ImageSizeFlow(getFlow())) { s, v -> s.copy(imageSize = v) }
    val imageSquareSize: SettingState<Int> = field({ it.imageSquareSize }) { s, v -> imageSizeUpdate(v)(s) }
    val microphoneVolume: SettingState<Float> = field(ExperimentalSettingsStoreMap53(getFlow())) { s, v -> updateMicrophoneVolume(s, v) }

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
    val proximityAwayDelay: SettingState<Int> = field(ProximityAwayDelayFlow(getFlow())) { s, v -> proximityAwayDelay(s, v) }
    val proximityHassUpdateInterval: SettingState<Int> = field(ProximityHassUpdateIntervalFlow(getFlow())) { s, v -> proximityHassUpdateInterval(s, v) }
    val screenGestureDigitTokens: SettingState<Set<String>> = field({ it.screenGestureDigitTokens }) { s, v -> s.copy(screenGestureDigitTokens = v) }
    val screenGestureGeometryTokens: SettingState<Set<String>> = field({ it.screenGestureGeometryTokens }) { s, v -> s.copy(screenGestureGeometryTokens = v) }
    val screenGestureSpatialTokens: SettingState<Set<String>> = field({ it.screenGestureSpatialTokens }) { s, v -> s.copy(screenGestureSpatialTokens = v) }
    val screenTouchAwayDelay: SettingState<Int> = field(ScreenTouchAwayDelayFlow(getFlow())) { s, v -> screenTouchAwayDelayUpdate(s, v) }
    val sensorUpdateInterval: SettingState<Int> = field(SensorUpdateIntervalFlow(getFlow())) { s, v -> sensorUpdateIntervalUpdate(s, v) }
    val videoFps: SettingState<Int> = field(VideoFpsFlow(getFlow())) { s, v -> videoFpsUpdate(s, v) }
    val videoResolution: SettingState<Int> = field(VideoResolutionFlow(getFlow())) { s, v -> videoResolutionUpdate(s, v) }
    val wallpaperPath: SettingState<String> = field(MappedSettingsFlow(getFlow())) { s, v -> s.copy(wallpaperPath = v) }


    companion object {
        /** Tokens travel on one line: whitespace is removed. */
        fun normalizeClusterWireToken(token: String): String = token.filterNot { it.isWhitespace() }
    }
}
