package app.audio2

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * The equalizer of one [EqSource]: the source's current [BandGains] from [GainRegistry], applied in
 * place to interleaved float samples as a preamp and five peaking filters, one a band, at the
 * frequencies the player settings name them by (eq60Hz, eq230Hz, eq910Hz, eq3600Hz, eq14kHz).
 */
class AudioEffectProcessor(private val source: EqSource) {
    private var sampleRate = 0
    private var channelCount = 0
    private var gains: BandGains? = null
    /** Per band: b0, b1, b2, a1, a2 (normalized by a0); a band that is flat or above Nyquist is skipped. */
    private var coefficients: Array<DoubleArray?> = arrayOfNulls(BAND_HZ.size)
    /** Per band and channel: the filter's two delayed inputs and two delayed outputs. */
    private var history = Array(BAND_HZ.size) { DoubleArray(0) }

    fun process(sampleRate: Int, channelCount: Int, samples: FloatArray) {
        val current = GainRegistry.getGains(source)
        if (current.isNoOp) return
        if (sampleRate != this.sampleRate || channelCount != this.channelCount) {
            this.sampleRate = sampleRate
            this.channelCount = channelCount
            history = Array(BAND_HZ.size) { DoubleArray(channelCount * 4) }
            gains = null
        }
        if (current != gains) {
            gains = current
            coefficients = Array(BAND_HZ.size) { peaking(BAND_HZ[it], current.bands[it]) }
        }
        val preamp = 10.0.pow(current.safetyPreamp / 20.0)
        for (i in samples.indices) {
            val channel = i % channelCount
            var x = samples[i] * preamp
            for (band in BAND_HZ.indices) {
                val c = coefficients[band] ?: continue
                val h = history[band]
                val o = channel * 4
                val y = c[0] * x + c[1] * h[o] + c[2] * h[o + 1] - c[3] * h[o + 2] - c[4] * h[o + 3]
                h[o + 1] = h[o]
                h[o] = x
                h[o + 3] = h[o + 2]
                h[o + 2] = y
                x = y
            }
            samples[i] = x.toFloat()
        }
    }

    /** Forgets the filters' past samples (a new stream or a seek). */
    fun reset() {
        for (h in history) h.fill(0.0)
    }

    /** A peaking filter of [gainDb] at [frequency] (the audio EQ cookbook's form), or null when it does nothing. */
    private fun peaking(frequency: Double, gainDb: Float): DoubleArray? {
        if (gainDb == 0f || frequency >= sampleRate / 2.0) return null
        val a = 10.0.pow(gainDb / 40.0)
        val w0 = 2 * PI * frequency / sampleRate
        val alpha = sin(w0) / (2 * Q)
        val a0 = 1 + alpha / a
        return doubleArrayOf(
            (1 + alpha * a) / a0,
            -2 * cos(w0) / a0,
            (1 - alpha * a) / a0,
            -2 * cos(w0) / a0,
            (1 - alpha / a) / a0,
        )
    }

    private companion object {
        /** Bass, low mid, mid, upper mid and treble, in the order of [BandGains.bands]. */
        val BAND_HZ = doubleArrayOf(60.0, 230.0, 910.0, 3600.0, 14000.0)
        /** The bands lie two octaves apart; each is about as wide as that. */
        const val Q = 0.67
    }
}
