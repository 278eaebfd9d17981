/*
 * One device's claim on a wake key, with its score, timestamp and receivedAtElapsed value.
 */
package app.wakeword2

data class WakeClaim(
    val deviceId: String,
    val timestamp: Long,
    val wakeKey: String,
    val score: Int,
    val receivedAtElapsed: Long
)
