package com.example.ava.settings

import app.icons.NotificationScene
import kotlinx.serialization.Serializable

@Serializable
enum class WakeWordEngine {
    MICRO_WAKE_WORD,
    OPEN_WAKE_WORD,
}

/** The engine an HA select option names ("microWakeWord", "openWakeWord" or an enum name), or null. */
fun wakeWordEngineFromHaOption(option: String): WakeWordEngine? =
    when (option.filter { it.isLetter() }.lowercase()) {
        "microwakeword" -> WakeWordEngine.MICRO_WAKE_WORD
        "openwakeword" -> WakeWordEngine.OPEN_WAKE_WORD
        else -> null
    }

@Serializable
enum class WakeMode {
    WAKE_WORD,
    ALWAYS,
    OFF,
}

/** Echo suppression in dB while idle and while speech plays. */
@Serializable
enum class SoftwareAecStrength(val suppressDb: Int, val suppressActiveDb: Int) {
    LIGHT(6, 12),
    STANDARD(12, 24),
    STRONG(18, 36),
}

/** Echo tail length of the room, in milliseconds. */
@Serializable
enum class SoftwareAecRoom(val filterLengthMs: Int) {
    SMALL(100),
    LIVING(200),
    LARGE(400),
}

/** [webrtcMode]: the suppressor's mode (0 mild to 2 aggressive). */
@Serializable
enum class SoftwareNsStrength(val webrtcMode: Int) {
    LIGHT(0),
    STANDARD(1),
    STRONG(2),
}

@Serializable
enum class RecordingPath {
    AUTO,
    BUILTIN,
    USB,
}

@Serializable
enum class VoiceSttEngine {
    PIPELINE,
    LOCAL,
}

@Serializable
enum class VoiceTtsEngine {
    PIPELINE,
    LOCAL,
}

@Serializable
enum class LocalLlmEngine {
    NONE,
    LOCAL,
}

@Serializable
enum class RemoteAiKind {
    OPENAI,
    OPENAI_RESPONSES,
    CLAUDE,
    OLLAMA,
}

@Serializable
enum class SidebarItemKey {
    Home,
    Browser,
    Camera,
    DarkMode,
    DeviceControl,
    DreamClock,
    HomeLock,
    MuteMicrophone,
    QuickEntity,
    SimpleClock,
    TouchPad,
    VinylCoverDisplay,
    VoiceMessage,
    Weather,
}

@Serializable
enum class SidebarDockKey {
    Home,
    Settings,
}

@Serializable
enum class SidebarPosition {
    LEFT,
    RIGHT,
}

@Serializable
enum class HomeCornerButton {
    NONE,
    SETTINGS,
    HOME,
}

@Serializable
enum class UpdateDownloadMethod {
    SYSTEM,
    APP,
}

/** Faces of the dream clock, persisted by [storageKey]. */
enum class DreamClockFace(val storageKey: String) {
    DIGITAL("digital"),
    FLIP("flip"),
    ;

    companion object {
        fun fromStored(s: String?): DreamClockFace = entries.find { it.storageKey == s?.trim() } ?: DIGITAL
    }
}

enum class DreamClockFlipFont(val storageKey: String) {
    DEFAULT("default"),
    CONDENSED("condensed"),
    LIGHT("light"),
    ;

    companion object {
        fun fromStored(s: String?): DreamClockFlipFont = entries.find { it.storageKey == s?.trim() } ?: DEFAULT
    }
}

enum class DreamClockFlipStyle(val storageKey: String) {
    WHITE_ON_BLACK("white_on_black"),
    BLACK_ON_WHITE("black_on_white"),
    CREAM_ON_BLACK("cream_on_black"),
    ;

    companion object {
        fun fromStored(s: String?): DreamClockFlipStyle = entries.find { it.storageKey == s?.trim() } ?: WHITE_ON_BLACK
    }
}

enum class DreamClockSeason(val storageKey: String) {
    AUTO("auto"),
    SPRING("spring"),
    SUMMER("summer"),
    AUTUMN("autumn"),
    WINTER("winter"),
    ;

    companion object {
        fun fromStored(s: String?): DreamClockSeason = entries.find { it.storageKey == s?.trim() } ?: AUTO
    }
}

enum class MediaOverlayStyle(val storageKey: String) {
    CLASSIC("classic"),
    COMPACT("compact"),
    ;

    companion object {
        fun fromStored(s: String?): MediaOverlayStyle = entries.find { it.storageKey == s?.trim() } ?: CLASSIC
    }
}

/** How the device volume and the HA media player volume follow each other. */
enum class VolumeFollowRule(val storageKey: String, val mirrorsDeviceToHa: Boolean, val mirrorsHaToDevice: Boolean) {
    NONE("none", false, false),
    DEVICE_TO_HA("device_to_ha", true, false),
    HA_TO_DEVICE("ha_to_device", false, true),
    ;

    companion object {
        fun fromStored(s: String?): VolumeFollowRule = entries.find { it.storageKey == s?.trim() } ?: NONE

        fun fromSettings(settings: VelravoSettings): VolumeFollowRule =
            if (settings.volumeFollowMode.isBlank() && settings.mirrorDeviceVolumeToHa) DEVICE_TO_HA
            else fromStored(settings.volumeFollowMode)
    }
}

@Serializable
data class SimpleClockStatusSlot(
    val entityId: String = "",
    val icon: String = "",
    val label: String = "",
)

data class DreamClockFlipCardColors(val card: Int, val text: Int)

@Serializable
data class LocalSceneEntry(
    val id: String = "",
    val title: String = "",
    val message: String = "",
    val icon: String = "",
    val imageUrl: String = "",
    val durationSeconds: Int = 0,
) {
    companion object {
        /** A local copy of a notification scene under a new id. */
        fun from(scene: NotificationScene, id: String): LocalSceneEntry =
            LocalSceneEntry(id, scene.title, scene.message, scene.icon, scene.imageUrl, scene.durationSeconds)
    }
}

@Serializable
data class NotificationSettings(
    val soundEnabled: Boolean = false,
    val soundUri: String = "",
    val sceneDisplayDuration: Int = 10_000,
)

@Serializable
data class LocalLlmSettings(
    val engine: LocalLlmEngine = LocalLlmEngine.NONE,
    val models: List<String> = emptyList(),
    val path: LocalLlmPath? = null,
)

/** The inference path in use: the stored one, else HA. */
fun LocalLlmSettings.resolvedPath(): LocalLlmPath = path ?: LocalLlmPath.HA

@JvmName("resolvedPathOf")
fun resolvedPath(settings: LocalLlmSettings): LocalLlmPath = settings.resolvedPath()

@Serializable
data class VoiceSatelliteSettings(
    val name: String = "",
    val macAddress: String = DEFAULT_MAC_ADDRESS,
    val haMediaPlayerEntity: String = "",
    val haRemoteUrl: String = "",
    val haRemoteUrlRight: String = "",
    /** The device API's listening port; ESPHome's usual one by default. */
    val port: Int = 6053,
    /** The device API's Noise key (base64 of 32 bytes); empty for plaintext. */
    val encryptionKey: String = "",
    /** After a turn that may go on, the remote AI prepares the follow-up (the pipeline handler's auto follow-up). */
    val autoFollowUp: Boolean = false,
)

const val DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00"

/** ESPHome-style node names: lower case letters, digits and dashes. */
fun normalizeEspNodeName(name: String): String =
    name.trim().lowercase().replace(Regex("[^a-z0-9-]+"), "-").trim('-')

@Serializable
data class JalnoViaSettings(
    val enabled: Boolean = false,
    val serverUrl: String = "",
    val baseUrl: String = "",
    val apiKey: String = "",
    val authToken: String = "",
    val username: String = "",
    val password: String = "",
    val clientCertPassword: String = "",
    /** "app-pkcs12" for the PKCS#12 file in app storage, else a KeyChain alias; blank for none. */
    val clientCertAlias: String = "",
)

@Serializable
data class UpdateSettings(
    val downloadMethod: UpdateDownloadMethod = UpdateDownloadMethod.SYSTEM,
    val reopenAfterUpdate: Boolean = true,
    val startServicesAfterInstall: Boolean = true,
    /** The version file the update check reads (UpdateInfo as JSON); empty: no check. */
    val versionUrl: String = "",
    /** The release list the update entity reads its APK and notes from (GitHub's releases API form); empty: none. */
    val releasesUrl: String = "",
) {
    fun resolvedDownloadMethod(): UpdateDownloadMethod = downloadMethod
}
