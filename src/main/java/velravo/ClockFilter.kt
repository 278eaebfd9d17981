package velravo

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Estimates the server clock from client/time round trips (NTP style: offset and round trip of
 * each sample, smoothed), and converts local microseconds to server microseconds.
 */
class ClockFilter {
    @JvmField @Volatile var offsetUs: Long = 0L
    @JvmField @Volatile var sampleCount: Long = 0L
    /** Clock drift, in server microseconds per local microsecond. */
    @JvmField @Volatile var drift: Double = 0.0
    @JvmField var rttUs: Long = 0L
    @JvmField var smoothedIntervalMs: Long = 0L
    @JvmField var lastAdjustTime: Long = 0L
    private var meanOffset = 0.0
    /** The offset estimate's variance, in µs². */
    @JvmField @Volatile var variance = 0.0
    @JvmField @Volatile var jitterUs = 0.0
    private var lastSampleLocalUs = 0L
    private var firstSampleLocalUs = 0L

    /** The sign of the drift: "+", "-" or "0". */
    @JvmField @Volatile var driftSign = "0"

    /** The offset in seconds, and its uncertainty (one standard deviation) in seconds. */
    val offsetSec: Double get() = offsetUs / 1e6
    val errorSec: Double get() = stdDev() / 1e6

    /** The last round trip, in µs. */
    val delayUs: Long get() = rttUs

    /** The drift in ms per second, and the spread of the round trips (their jitter) in µs. */
    val driftMs: Double get() = drift * 1000.0
    val spreadUs: Long get() = jitterUs.toLong()

    /** The server-to-local clock model at the last sample: local = baseUs + slope * (now - refUs) + intercept + server. */
    class Model(@JvmField val refUs: Long, @JvmField val slope: Double, @JvmField val intercept: Double, @JvmField val baseUs: Long)

    val model: Model get() = Model(lastSampleLocalUs, -drift, 0.0, -offsetUs)

    /** Synced, and the offset's spread is not poor. */
    fun isStable(): Boolean = isSynced && quality != SyncQuality.POOR

    /** How long the samples have covered, on the local clock. */
    fun observed(): java.time.Duration = java.time.Duration.ofNanos((lastSampleLocalUs - firstSampleLocalUs) * 1000L)

    val isSynced: Boolean
        get() = sampleCount >= MIN_SAMPLES

    val quality: SyncQuality
        get() = when {
            stdDev() < 1_000.0 -> SyncQuality.EXCELLENT
            stdDev() < 5_000.0 -> SyncQuality.GOOD
            else -> SyncQuality.POOR
        }

    fun jitterLevel(): JitterLevel = when {
        jitterUs < 2_000.0 -> JitterLevel.LOW
        jitterUs < 10_000.0 -> JitterLevel.MODERATE
        else -> JitterLevel.HIGH
    }

    fun hasSamples(): Boolean = sampleCount > 0

    fun stdDev(): Double = sqrt(variance)

    /**
     * Adds one round trip: client sent at [clientTransmitted], server received at
     * [serverReceived] and answered at [serverTransmitted], client received at [clientReceived].
     */
    @Synchronized
    fun addSample(clientTransmitted: Long, serverReceived: Long, serverTransmitted: Long, clientReceived: Long) {
        val rtt = (clientReceived - clientTransmitted) - (serverTransmitted - serverReceived)
        val offset = ((serverReceived - clientTransmitted) + (serverTransmitted - clientReceived)) / 2.0
        if (sampleCount == 0L) {
            meanOffset = offset
            firstSampleLocalUs = clientReceived
        } else {
            val previous = meanOffset
            val delta = offset - previous
            meanOffset = previous + ALPHA * delta
            variance = (1 - ALPHA) * (variance + ALPHA * delta * delta)
            jitterUs = (1 - ALPHA) * jitterUs + ALPHA * abs(rtt - rttUs).toDouble()
            val elapsed = clientReceived - lastSampleLocalUs
            if (elapsed > 0) drift = (1 - ALPHA) * drift + ALPHA * ((meanOffset - previous) / elapsed)
            driftSign = if (drift > 0.0) "+" else if (drift < 0.0) "-" else "0"
        }
        rttUs = rtt
        lastSampleLocalUs = clientReceived
        offsetUs = meanOffset.toLong()
        sampleCount++
    }

    /** Server time for the local time [localUs]. */
    fun convert(localUs: Long): Long = localUs + offsetUs

    /** Local time for the server time [serverUs]. */
    fun toLocal(serverUs: Long): Long = serverUs - offsetUs

    @Synchronized
    fun reset() {
        offsetUs = 0L
        sampleCount = 0L
        drift = 0.0
        driftSign = "0"
        rttUs = 0L
        meanOffset = 0.0
        variance = 0.0
        jitterUs = 0.0
    }

    private companion object {
        const val ALPHA = 0.1
        const val MIN_SAMPLES = 5L
    }
}
