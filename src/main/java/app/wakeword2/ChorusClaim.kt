/*
 * Record pairing a device id with a timestamp and an integer score.
 */
package app.wakeword2

data class ChorusClaim(
    val deviceId: String,
    val timestamp: Long,
    val score: Int
)
