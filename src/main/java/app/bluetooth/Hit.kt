/*
 * Holds one device sighting: its address text and signal strength reading.
 */
package app.bluetooth

data class Hit(
    val address: String,
    val rssi: Int,
)
