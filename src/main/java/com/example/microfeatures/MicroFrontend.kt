package com.example.microfeatures

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * microWakeWord's audio front end, as TFLite Micro's audio frontend computes it for the models:
 * 16 kHz mono PCM in 30 ms Hann windows every 10 ms, a 512-point FFT, 40 triangular mel channels
 * from 125 to 7500 Hz (the square root of the weighted energy), per-channel noise reduction, PCAN
 * gain control and a log scale. One feature frame (40 values in the models' float units, the
 * frontend's 16-bit outputs / 25.6) comes out per 160 new samples once the first window is full.
 */
class MicroFrontend {
    private val window = FloatArray(WINDOW) { (0.5 - 0.5 * cos(2 * PI * (it + 0.5) / WINDOW)).toFloat() }
    private val buffer = FloatArray(WINDOW)
    private var filled = 0
    private val re = FloatArray(FFT)
    private val im = FloatArray(FFT)
    private val noise = FloatArray(CHANNELS)
    /** Each channel's first FFT bin and its weights (rising edge of the channel, falling of the one before). */
    private val channelStart = IntArray(CHANNELS + 1)
    private val channelWeights = arrayOfNulls<FloatArray>(CHANNELS + 1)

    init {
        val melLow = mel(LOWER_HZ)
        val melHigh = mel(UPPER_HZ)
        val centers = FloatArray(CHANNELS + 2) { melLow + (melHigh - melLow) * it / (CHANNELS + 1) }
        for (c in 0..CHANNELS) {
            val start = bin(centers[c])
            val end = bin(centers[c + 1])
            channelStart[c] = start
            channelWeights[c] = FloatArray(maxOf(end - start, 0)) { k ->
                val m = mel((start + k) * SAMPLE_RATE.toFloat() / FFT)
                ((m - centers[c]) / (centers[c + 1] - centers[c])).coerceIn(0f, 1f)
            }
        }
    }

    /**
     * Reads samples of [pcm] from [offset] until a feature frame is complete or the samples run
     * out; the frame's features (empty when none completed) and how many samples were read.
     */
    fun process(pcm: ShortArray, offset: Int): ProcessOutput {
        var read = 0
        while (offset + read < pcm.size) {
            buffer[filled++] = pcm[offset + read++].toFloat()
            if (filled == WINDOW) {
                val features = frame()
                buffer.copyInto(buffer, 0, STEP, WINDOW)
                filled = WINDOW - STEP
                return ProcessOutput(features, read)
            }
        }
        return ProcessOutput(FloatArray(0), read)
    }

    /** Every feature frame that [pcm] completes, in order. */
    fun frames(pcm: ShortArray): List<FloatArray> {
        val frames = ArrayList<FloatArray>()
        var offset = 0
        while (offset < pcm.size) {
            val out = process(pcm, offset)
            offset += out.samplesRead
            if (out.features.isNotEmpty()) frames.add(out.features)
        }
        return frames
    }

    fun reset() {
        filled = 0
        noise.fill(0f)
    }

    private fun frame(): FloatArray {
        re.fill(0f)
        im.fill(0f)
        for (i in 0 until WINDOW) re[i] = buffer[i] * window[i]
        fft(re, im)
        // Energy accumulated over each channel's triangle: rising weights into the channel,
        // the rest (1 - weight) into the channel before it.
        val acc = DoubleArray(CHANNELS + 1)
        for (c in 0..CHANNELS) {
            val weights = channelWeights[c] ?: continue
            for (k in weights.indices) {
                val b = channelStart[c] + k
                val energy = re[b].toDouble() * re[b] + im[b].toDouble() * im[b]
                acc[c] += weights[k] * energy
                if (c > 0) acc[c - 1] += (1 - weights[k]) * energy
            }
        }
        val out = FloatArray(CHANNELS)
        for (c in 0 until CHANNELS) {
            var signal = (sqrt(acc[c]) / SCALE_DOWN).toFloat()
            // Noise reduction: a slowly smoothed estimate is subtracted, leaving at least 5 %.
            val smoothing = if (c % 2 == 0) EVEN_SMOOTHING else ODD_SMOOTHING
            noise[c] = signal * smoothing + noise[c] * (1 - smoothing)
            signal = maxOf(signal - minOf(noise[c], signal), signal * MIN_SIGNAL_REMAINING)
            // PCAN: per-channel gain from the noise estimate, then the shrink to the output bits.
            val snr = signal * (1 shl PCAN_SNR_BITS) / (PCAN_OFFSET + noise[c]).pow(PCAN_STRENGTH)
            val shrunk = if (snr < (2 shl PCAN_SNR_BITS)) snr * snr / (1 shl (2 + 2 * PCAN_SNR_BITS - PCAN_OUTPUT_BITS))
            else snr / (1 shl (PCAN_SNR_BITS - PCAN_OUTPUT_BITS)) - (1 shl PCAN_OUTPUT_BITS)
            val logScaled = if (shrunk > 1f) minOf(ln(shrunk) * (1 shl LOG_SCALE_SHIFT), 65535f) else 0f
            out[c] = logScaled / FEATURE_UNITS
        }
        return out
    }

    companion object {
        const val SAMPLE_RATE = 16000
        const val WINDOW = 480
        const val STEP = 160
        const val FFT = 512
        const val CHANNELS = 40
        private const val LOWER_HZ = 125f
        private const val UPPER_HZ = 7500f
        private const val SCALE_DOWN = 64.0
        private const val EVEN_SMOOTHING = 0.025f
        private const val ODD_SMOOTHING = 0.06f
        private const val MIN_SIGNAL_REMAINING = 0.05f
        private const val PCAN_STRENGTH = 0.95f
        private const val PCAN_OFFSET = 80f
        private const val PCAN_SNR_BITS = 12
        private const val PCAN_OUTPUT_BITS = 6
        private const val LOG_SCALE_SHIFT = 6
        /** The frontend's 16-bit outputs per float feature unit. */
        const val FEATURE_UNITS = 25.6f

        private fun mel(hz: Float): Float = (1127.0 * ln(1.0 + hz / 700.0)).toFloat()

        private fun bin(melValue: Float): Int {
            val hz = 700.0 * (Math.exp(melValue / 1127.0) - 1.0)
            return (hz * FFT / SAMPLE_RATE).toInt().coerceIn(0, FFT / 2)
        }

        /** In-place radix-2 complex FFT. */
        private fun fft(re: FloatArray, im: FloatArray) {
            val n = re.size
            var j = 0
            for (i in 1 until n) {
                var bit = n shr 1
                while (j and bit != 0) {
                    j = j xor bit
                    bit = bit shr 1
                }
                j = j xor bit
                if (i < j) {
                    re[i] = re[j].also { re[j] = re[i] }
                    im[i] = im[j].also { im[j] = im[i] }
                }
            }
            var len = 2
            while (len <= n) {
                val angle = -2 * PI / len
                for (start in 0 until n step len) {
                    for (k in 0 until len / 2) {
                        val wr = cos(angle * k).toFloat()
                        val wi = sin(angle * k).toFloat()
                        val a = start + k
                        val b = a + len / 2
                        val tr = re[b] * wr - im[b] * wi
                        val ti = re[b] * wi + im[b] * wr
                        re[b] = re[a] - tr
                        im[b] = im[a] - ti
                        re[a] += tr
                        im[a] += ti
                    }
                }
                len = len shl 1
            }
        }
    }
}
