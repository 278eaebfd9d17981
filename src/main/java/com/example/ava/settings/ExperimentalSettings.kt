package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentalSettings(
    val adbControlEnabled: Boolean = false,
    val audioEventDetectionEnabled: Boolean = false,
    val cameraEnabled: Boolean = false,
    val clarityEnabled: Boolean = false,
    val clusterManagementEnabled: Boolean = false,
    val diagnosticBatteryLevelEnabled: Boolean = false,
    val diagnosticBatteryVoltageEnabled: Boolean = false,
    val diagnosticBluetoothEnabled: Boolean = false,
    val diagnosticChargingStatusEnabled: Boolean = false,
    val diagnosticIpEnabled: Boolean = false,
    val diagnosticKillAppEnabled: Boolean = false,
    val diagnosticLastUsedAppEnabled: Boolean = false,
    val diagnosticMemoryEnabled: Boolean = false,
    val diagnosticMusicActiveEnabled: Boolean = false,
    val diagnosticNetworkTypeEnabled: Boolean = false,
    val diagnosticRebootEnabled: Boolean = false,
    val diagnosticSensorEnabled: Boolean = false,
    val diagnosticStorageEnabled: Boolean = false,
    val diagnosticUptimeEnabled: Boolean = false,
    val diagnosticWifiEnabled: Boolean = false,
    val displaySizeEnabled: Boolean = false,
    val environmentLightSensorEnabled: Boolean = false,
    val environmentMagneticSensorEnabled: Boolean = false,
    val environmentSensorEnabled: Boolean = false,
    val faceBoxEnabled: Boolean = false,
    val forceOrientationEnabled: Boolean = false,
    val intentLauncherEnabled: Boolean = false,
    val intentLauncherHaDisplayEnabled: Boolean = false,
    val mainThreadStallWatchdogEnabled: Boolean = false,
    val mediaKeyEnabled: Boolean = false,
    val mediaKeyHaDisplayEnabled: Boolean = false,
    val multiDeviceArbiterEnabled: Boolean = false,
    val occupancyEnabled: Boolean = false,
    val occupancyUseFace: Boolean = false,
    val occupancyUseMotion: Boolean = false,
    val occupancyUseProximity: Boolean = false,
    val occupancyUseTouch: Boolean = false,
    val occupancyUseVibration: Boolean = false,
    val occupancyUseVoiceprint: Boolean = false,
    val personDetectionEnabled: Boolean = false,
    val proximityAutoUnlock: Boolean = false,
    val proximitySendToHass: Boolean = false,
    val proximitySensorEnabled: Boolean = false,
    val proximityWakeScreen: Boolean = false,
    val screenBrightnessEnabled: Boolean = false,
    val screenGestureDigitsEnabled: Boolean = false,
    val screenGestureEnabled: Boolean = false,
    val screenGestureGeometryEnabled: Boolean = false,
    val screenGestureSpatialEnabled: Boolean = false,
    val screenPowerControlHaDisplayEnabled: Boolean = false,
    val screenTouchSensorEnabled: Boolean = false,
    val syncDarkModeToHass: Boolean = false,
    val systemBarsHaEnabled: Boolean = false,
    val webConsoleAutoStart: Boolean = false,
    val webConsoleEnabled: Boolean = false,
    val audioEventDisplaySeconds: Int = 10,
    val audioEventMonitoredLabels: List<String> = emptyList(),
    val audioEventSensitivity: String = "",
    val cameraMode: String = "SNAPSHOT",
    val cameraOrientation: String = "",
    val cameraPosition: String = "",
    val clusterAccessToken: String = "",
    val displaySizeScale: Float = 1.0f,
    val forceOrientationMode: String = "",
    val imageSize: Int = 0,
    val imageSquareSize: Int = 0,
    val microphoneVolume: Float = 1.0f,
    /** The mod store's list (store.json); the mod store screen loads it from here. */
    val modStoreUrl: String = "https://raw.githubusercontent.com/example-dev/ava-mods/main/store.json",
    val occupancyLeaveSeconds: Int = DEFAULT_OCCUPANCY_LEAVE_SECONDS,
    val occupancyThresholdPercent: Int = DEFAULT_OCCUPANCY_THRESHOLD_PERCENT,
    val proximityAwayDelay: Int = 30,
    val proximityHassUpdateInterval: Int = 10,
    val screenGestureDigitTokens: Set<String> = emptySet(),
    val screenGestureGeometryTokens: Set<String> = emptySet(),
    val screenGestureSpatialTokens: Set<String> = emptySet(),
    val screenTouchAwayDelay: Int = 10,
    val sensorUpdateInterval: Int = 10,
    val videoFps: Int = 5,
    val videoResolution: Int = 480,
    val wallpaperPath: String = "",
) {
    companion object {
        const val DEFAULT_OCCUPANCY_LEAVE_SECONDS = 60
        const val DEFAULT_OCCUPANCY_THRESHOLD_PERCENT = 50

        val DEFAULT = ExperimentalSettings()

        fun coerceOccupancyLeaveSeconds(seconds: Int): Int = seconds.coerceIn(5, 3600)

        fun coerceOccupancyThresholdPercent(percent: Int): Int = percent.coerceIn(1, 100)
    }
}

/** The stored camera mode; an unknown name gives SNAPSHOT, as CameraModeCollector reads it. */
fun resolvedCameraMode(settings: ExperimentalSettings): CameraMode =
    try {
        CameraMode.valueOf(settings.cameraMode)
    } catch (e: Exception) {
        CameraMode.SNAPSHOT
    }

/** The stored occupancy threshold, kept within its range. */
fun ExperimentalSettings.resolvedOccupancyThresholdPercent(): Int =
    ExperimentalSettings.coerceOccupancyThresholdPercent(occupancyThresholdPercent)

/** The stored occupancy leave delay, kept within its range. */
fun ExperimentalSettings.resolvedOccupancyLeaveSeconds(): Int =
    ExperimentalSettings.coerceOccupancyLeaveSeconds(occupancyLeaveSeconds)
