/*
 * Holds one entity's current state and attributes as an immutable value: text attributes are
 * non-null strings, while numeric, boolean and color attributes are nullable, so an absent value
 * stays distinct from zero or false.
 */
package entity.state

/**
 * Generated equality, hashing and copy cover all 32 properties.
 */
data class HaEntityLiveState(
    val entityId: String,
    val name: String,
    val domain: String,
    val state: String,
    val unit: String,
    val deviceClass: String,
    val lastChanged: String,
    val brightness: Int?,
    val brightnessPct: Int?,
    val temperature: Double?,
    val currentTemperature: Double?,
    val humidity: Int?,
    val currentHumidity: Int?,
    val position: Int?,
    val percentage: Int?,
    val volumePct: Int?,
    val colorTempKelvin: Int?,
    val hvacMode: String,
    val fanMode: String,
    val swingMode: String,
    val presetMode: String,
    val oscillating: Boolean?,
    val direction: String,
    val tiltPosition: Int?,
    val muted: Boolean?,
    val source: String,
    val rgbColor: List<*>?,
    val effect: String,
    val colorName: String,
    val mediaTitle: String,
    val mediaArtist: String,
    val mediaAlbum: String
)
