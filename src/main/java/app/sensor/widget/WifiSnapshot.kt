/*
 * Holds a network name and an integer signal level as one value.
 */
package app.sensor.widget

internal data class WifiSnapshot(
    val ssid: String,
    val level: Int,
)
