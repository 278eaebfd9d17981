package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class DawnEntitySlot(
    val entityId: String = "",
    val icon: String = "",
    val label: String = "",
)

@Serializable
data class ScreensaverSettings(
    val enabled: Boolean = false,
    val visible: Boolean = true,
    val timeoutSeconds: Int = 300,
    val screensaverUrl: String = "",
    val dawnEntitySlots: List<DawnEntitySlot> = List(4) { DawnEntitySlot() },
    val dawnWallpaperSourceUrl: String = "",
    val dawnWeatherEntityId: String = "",
    val smartAodMaskPercent: Int = 100,
    val backgroundPauseEnabled: Boolean = false,
    val darkOffEnabled: Boolean = false,
    val dawnIsoTimeEnabled: Boolean = false,
    val dawnMergeWeatherIconsEnabled: Boolean = false,
    val dawnWallpaperEnabled: Boolean = false,
    val enableDawnEntityHaSlots: Boolean = false,
    val enableDawnEntitySlots: Boolean = false,
    val enableHaDisplay: Boolean = false,
    val haSwitchTwoWayEnabled: Boolean = false,
    val keepOnOverlays: Boolean = false,
    val motionOnEnabled: Boolean = false,
    val personWakeEnabled: Boolean = false,
    val pixelShiftEnabled: Boolean = false,
    val screensaverTimeoutVisible: Boolean = false,
    val screensaverUrlVisible: Boolean = false,
    val showAfterScreenOn: Boolean = false,
    val smartAodEnabled: Boolean = false,
    val smartCpuThrottleEnabled: Boolean = false,
)

private val DAWN_SLOT_DOMAINS = setOf("sensor", "binary_sensor", "weather", "switch", "light", "climate", "input_boolean", "input_number", "counter")

/** Dawn slots show entities of the read-out domains only. */
fun isAllowedDawnSlotEntityId(entityId: String): Boolean =
    entityId.substringBefore('.', "") in DAWN_SLOT_DOMAINS && entityId.substringAfter('.', "").isNotBlank()

/** An mdi icon for an entity id, from its domain and name. */
fun guessDawnSlotIcon(entityId: String): String {
    val id = entityId.lowercase()
    return when {
        id.startsWith("weather.") -> "mdi:weather-partly-cloudy"
        "temperature" in id -> "mdi:thermometer"
        "humidity" in id -> "mdi:water-percent"
        "battery" in id -> "mdi:battery"
        id.startsWith("light.") -> "mdi:lightbulb"
        id.startsWith("switch.") || id.startsWith("input_boolean.") -> "mdi:toggle-switch"
        id.startsWith("climate.") -> "mdi:thermostat"
        else -> "mdi:home-assistant"
    }
}

/** Only http(s) addresses are kept. */
fun String.sanitizeDawnWallpaperSourceUrl(): String =
    trim().takeIf { it.startsWith("https://") || it.startsWith("http://") }.orEmpty()

/** A slot with a disallowed entity becomes an empty slot. */
fun sanitizeDawnEntitySlot(slot: DawnEntitySlot): DawnEntitySlot {
    val id = slot.entityId.trim()
    return if (id.isEmpty() || !isAllowedDawnSlotEntityId(id)) DawnEntitySlot() else slot.copy(entityId = id)
}

fun resolveDawnWeatherEntityId(settings: ScreensaverSettings): String =
    settings.dawnWeatherEntityId.trim().takeIf { it.startsWith("weather.") }.orEmpty()

/** Screensaver timeouts are whole seconds, at least 10. */
fun normalizeScreensaverTimeoutSeconds(seconds: Int): Int = seconds.coerceAtLeast(10)

/** Reads screensaver settings kept as preferences, one key per field; absent keys keep defaults. */
fun androidx.datastore.preferences.core.Preferences.toScreensaverSettings(): ScreensaverSettings {
    val values = asMap().entries.associate { (key, value) ->
        key.name to when (value) {
            is Boolean -> kotlinx.serialization.json.JsonPrimitive(value)
            is Number -> kotlinx.serialization.json.JsonPrimitive(value)
            else -> kotlinx.serialization.json.JsonPrimitive(value.toString())
        }
    }
    return runCatching { json.decodeFromJsonElement(ScreensaverSettings.serializer(), kotlinx.serialization.json.JsonObject(values)) }
        .getOrDefault(ScreensaverSettings())
}
