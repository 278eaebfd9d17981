/*
 * Stateless helpers for 16-bit PCM sample merging and resampling, C-style escaping of protobuf
 * bytes, a placeholder camera JPEG, state labels, and a small logistic-regression verifier trained
 * on wake-word feature frames. The audio functions take a ByteBuffer without moving its position
 * (they read through a duplicate) and return little-endian direct buffers that are already flipped
 * for reading. The verifier path runs buildLinearModel, then computeSplitStats, which calls
 * trainLogisticWeights once per fold; buildLinearModel then trains on all usable samples only if
 * the cross-validated rates clear its checks. Nothing here holds mutable state between calls.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import app.audio.DownmixMode
import app.voice2.Disconnected
import app.voice2.ErrorMessage
import app.voice2.Idle
import app.voice2.Listening
import app.voice2.Processing
import app.voice2.Responding
import app.voice2.SatelliteState
import app.voice2.Stopping
import app.detection.AudioFrame
import app.detection.WakeWordVerifier
import app.detection.VetoScores
import com.example.ava.R
import com.google.protobuf.ByteString
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/** Runs [setUp] (options, then bind) on this socket; one whose set-up fails is closed before the error goes on. */
inline fun <T : java.io.Closeable> T.closeOnFailure(setUp: T.() -> Unit): T =
    try { apply(setUp) } catch (e: Exception) { close(); throw e }

object CommonUtils {

    /** Merges two 16-bit samples according to the ordinal of [mode] and clamps to the short range. */
    @JvmStatic
    fun mergeSamples(a: Int, b: Int, mode: DownmixMode): Int {
        // The branch is chosen by the enum's position, not its name, so reordering DownmixMode
        // constants changes which rule applies.
        val merged = when (mode.ordinal) {
            0 -> if (abs(a) < abs(b)) b else a
            1 -> (a + b) / 2
            2 -> a
            3 -> b
            // Averages when each magnitude is under four times the other, otherwise keeps the
            // dominant one; e.g. a=100, b=500 gives 500 because 500 is not below 400, while a=100,
            // b=300 gives 200.
            4 -> {
                val absA = abs(a)
                val absB = abs(b)
                if (absA < absB * 4) {
                    if (absB < absA * 4) (a + b) / 2 else b
                } else {
                    a
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // An average of two in-range shorts always fits, so the clamp only bites when callers pass
        // values outside the 16-bit range.
        return merged.coerceIn(-32768, 32767)
    }

    /**
     * Resamples 16-bit little-endian PCM from [fromRate] to 16 kHz.
     */
    @JvmStatic
    fun resamplePcm(input: ByteBuffer, fromRate: Int): ByteBuffer {
        val outputRate = 16000
        // A matching rate still returns a copy, so the caller always gets a fresh direct buffer
        // regardless of the input rate.
        if (fromRate == outputRate) return copyToDirectBuffer(input)
        // Reading through a duplicate leaves the caller's position and limit unchanged; an odd
        // trailing byte is ignored because the count divides by two.
        val duplicate = input.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        val sampleCount = duplicate.remaining() / 2
        if (sampleCount <= 0) return ByteBuffer.allocateDirect(0).order(ByteOrder.LITTLE_ENDIAN)
        // The product is computed in Long so large inputs cannot overflow; e.g. 441 samples at
        // 44100 Hz give 441*16000/44100 = 160 outputs.
        val outputCount = ((sampleCount.toLong() * outputRate) / fromRate).toInt().coerceAtLeast(0)
        val output = ByteBuffer.allocateDirect(outputCount * 2).order(ByteOrder.LITTLE_ENDIAN)
        if (outputCount == 0) {
            (output as Buffer).flip()
            return output
        }
        // Integer decimation averages each block, e.g. 48000 Hz averages groups of three samples;
        // the loop writes exactly floor(sampleCount/blockSize) shorts, which equals outputCount.
        if (fromRate > outputRate && fromRate % outputRate == 0) {
            val blockSize = fromRate / outputRate
            while (duplicate.remaining() >= blockSize * 2) {
                var sum = 0
                repeat(blockSize) { sum += duplicate.short.toInt() }
                output.putShort((sum / blockSize).coerceIn(-32768..32767).toShort())
            }
            (output as Buffer).flip()
            return output
        }
        // Integer upsampling repeats each sample, e.g. 8000 Hz writes each one twice, filling
        // outputCount = 2*sampleCount exactly.
        if (fromRate < outputRate && outputRate % fromRate == 0) {
            val repeats = outputRate / fromRate
            while (duplicate.remaining() >= 2) {
                val sample = duplicate.short
                repeat(repeats) { output.putShort(sample) }
            }
            (output as Buffer).flip()
            return output
        }
        // Linear interpolation between neighbouring source samples.
        val step = fromRate.toDouble() / outputRate
        // At 44100 Hz the step is 2.75625, so output 1 reads source 2.75625: index 2 and fraction
        // 0.75625 between samples 2 and 3.
        for (outIndex in 0 until outputCount) {
            val sourceIndex = outIndex * step
            val index = sourceIndex.toInt().coerceIn(0, sampleCount - 1)
            val fraction = (sourceIndex - index).coerceIn(0.0, 1.0)
            val a = resampleSample(duplicate, index).toInt()
            val b = resampleSample(duplicate, (index + 1).coerceAtMost(sampleCount - 1)).toInt()
            // The index above is clamped to the last sample, so the final outputs interpolate that
            // sample with itself instead of reading past the data.
            val interpolated = ((b - a) * fraction + a).roundToInt().coerceIn(-32768..32767)
            output.putShort(interpolated.toShort())
        }
        (output as Buffer).flip()
        return output
    }

    /**
     * Reads by absolute offset from the buffer's position without moving it, and yields 0 when the
     * second byte would reach the limit.
     */
    private fun resampleSample(buffer: ByteBuffer, index: Int): Short {
        val byteIndex = index * 2
        return if (byteIndex + 1 < buffer.limit()) buffer.getShort(buffer.position() + byteIndex) else 0
    }

    /**
     * With steps > 0 the value maps to 0..steps+1 across the range; e.g. range 0..1, steps 4,
     * value 0.5 gives 2.5, rounded to 3. The span floor avoids dividing by zero for a degenerate
     * range.
     */
    @JvmStatic
    fun quantizeToSteps(value: Float, range: ClosedFloatingPointRange<Float>, steps: Int): Int {
        val total = range.endInclusive - range.start
        return if (steps > 0) {
            val span = if (total < 0.0001f) 0.0001f else total
            val normalized = ((value - range.start) / span).coerceIn(0f, 1f)
            (normalized * (steps + 1)).roundToInt()
        } else if (total >= 20f) {
            value.roundToInt()
        } else {
            (value * 100).roundToInt()
        }
    }

    @JvmStatic
    fun isSameTextRange(left: Long, right: Long): Boolean = left == right

    /**
     * With start=10, end=20 and fromEnd false, offset 15 gives 5 and offset 5 gives 5. With
     * fromEnd true, offset 3 returns 3 unchanged and offset 12 gives 2. With an empty or inverted
     * range, the result is 0 or end-start.
     */
    @JvmStatic
    fun resolveOffsetInRange(offset: Int, start: Int, end: Int, fromEnd: Boolean): Int {
        if (start >= end) {
            return if (fromEnd) 0 else end - start
        }
        if (if (!fromEnd) start <= offset else end - start > offset) {
            if (!fromEnd) return offset - start
        } else {
            if (if (fromEnd) start > offset else end - start <= offset) {
                return if (!fromEnd) 0 else end - start
            }
            if (fromEnd) return offset - start
        }
        return offset
    }

    @JvmStatic
    fun escapeBytes(bytes: ByteString): String {
        val builder = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            val byte = bytes.byteAt(i)
            when (byte.toInt()) {
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                10 -> builder.append("\\n")
                13 -> builder.append("\\r")
                9 -> builder.append("\\t")
                39 -> builder.append("\\'")
                34 -> builder.append("\\\"")
                92 -> builder.append("\\\\")
                else -> {
                    // The signed byte comparison sends every byte of 0x80 or above (negative here)
                    // to the octal branch; the masks take the low eight bits, so 0xFF becomes
                    // backslash 377.
                    if (byte < 0x20 || byte > 0x7e) {
                        // Octal escape for non-printable bytes.
                        builder.append('\\')
                        builder.append((((byte.toInt() ushr 6) and 3) + 48).toChar())
                        builder.append((((byte.toInt() ushr 3) and 7) + 48).toChar())
                        builder.append(((byte.toInt() and 7) + 48).toChar())
                    } else {
                        builder.append(byte.toInt().toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

    /** Copies the remaining bytes of [buffer] into a fresh little-endian direct buffer. */
    @JvmStatic
    fun copyToDirectBuffer(buffer: ByteBuffer): ByteBuffer {
        val out = ByteBuffer.allocateDirect(buffer.remaining()).order(ByteOrder.LITTLE_ENDIAN)
        // Copying from a duplicate leaves the source position where it was; the flip then sets the
        // limit to the copied length and rewinds for reading.
        out.put(buffer.duplicate())
        (out as Buffer).flip()
        return out
    }

    /** JPEG of the "camera off" asset at 320x240, or a black frame if the asset can't be loaded. */
    @JvmStatic
    fun loadCameraOffJpeg(context: Context): ByteArray {
        return try {
            val stream = context.assets.open("camera_off.png")
            val bitmap = BitmapFactory.decodeStream(stream)
            stream.close()
            // createScaledBitmap can hand back the same object when no scaling is needed, so the
            // original is recycled only when a new bitmap was made.
            val scaled = Bitmap.createScaledBitmap(bitmap, 320, 240, true)
            if (scaled != bitmap) {
                bitmap.recycle()
            }
            val output = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, 75, output)
            scaled.recycle()
            output.toByteArray()
        } catch (e: Exception) {
            Log.w("VideoCapture", "Failed to load asset camera_off.png", e)
            // Any failure in loading, decoding or scaling falls back to a black frame of the same
            // 320x240 size and quality 75, so callers always receive a JPEG.
            val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawColor(Color.BLACK)
            val output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, output)
            bitmap.recycle()
            output.toByteArray()
        }
    }

    /** Float lerp with the fraction clamped to [0, 1]. */
    @JvmStatic
    fun lerp(a: Float, b: Float, t: Float): Float = a + (b - a) * t.coerceIn(0f, 1f)

    /**
     * Adds in Long and rejects any sum that changes when narrowed back to Int; e.g. Int.MAX_VALUE
     * + 1 throws instead of wrapping to Int.MIN_VALUE.
     */
    @JvmStatic
    fun checkedAdd2(a: Int, b: Int): Int {
        val sum = a.toLong() + b.toLong()
        if (sum.toInt().toLong() != sum) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }
        return sum.toInt()
    }

    /**
     * Maps each known state to a localized string, with the error message filled into its format
     * string; any other state falls back to its toString.
     */
    @JvmStatic
    fun satelliteStateLabel(
        state: SatelliteState,
        resources: Resources,
    ): String = when (state) {
        is Stopping -> resources.getString(R.string.satellite_state_stopped)
        is Disconnected -> resources.getString(R.string.satellite_state_disconnected)
        is Idle -> resources.getString(R.string.satellite_state_idle)
        is Listening -> resources.getString(R.string.satellite_state_listening)
        is Processing -> resources.getString(R.string.satellite_state_processing)
        is Responding -> resources.getString(R.string.satellite_state_responding)
        is ErrorMessage -> resources.getString(R.string.satellite_state_server_error, state.message)
        else -> state.toString()
    }

    /**
     * Trains a logistic verifier on the samples whose feature vectors have [veto] entries, and
     * returns it only when cross-validation reaches [vetoSpeculativeThreshold] on positives and
     * vetoes at least as many negatives as [trainingDropout].
     */
    @JvmStatic
    fun buildLinearModel(
        wakeSamples: List<AudioFrame>,
        trainingDropout: WakeWordVerifier?,
        veto: Int,
        posPassThreshold: Float,
        vetoSpeculativeThreshold: Float,
    ): WakeWordVerifier? {
        // Frames whose feature length differs from veto are dropped before training, so every row
        // has exactly veto features.
        val samples = wakeSamples.filterTo(ArrayList()) { it.samples.size == veto }
        // A prior with a different weight count cannot be used as the regularization target, so no
        // model is built.
        if (trainingDropout != null && trainingDropout.weights.size != veto) {
            return null
        }
        val stats = computeSplitStats(samples, trainingDropout, veto, posPassThreshold)
            ?: return null
        if (stats.cvPosPass < vetoSpeculativeThreshold) {
            return null
        }
        // With no prior, priorNegVeto is 0 and this check always passes; with one, the new model
        // must veto held-out negatives at least as often as the prior did.
        if (stats.cvNegVeto < stats.priorNegVeto) {
            return null
        }
        // The final model is trained on all usable samples; the per-fold models exist only to
        // produce the stats.
        return WakeWordVerifier(trainLogisticWeights(samples, trainingDropout, veto), stats, 14)
    }

    /**
     * Class-balanced logistic regression trained with full-batch Adam on standardized features,
     * regularized towards [trainingDropout] when given. Returns weights over the raw features.
     */
    @JvmStatic
    fun trainLogisticWeights(
        samples: ArrayList<AudioFrame>,
        trainingDropout: WakeWordVerifier?,
        numWeights: Int,
    ): WakeWordVerifier {
        val n = samples.size
        val mean = DoubleArray(numWeights)
        val std = DoubleArray(numWeights)
        for (sample in samples) {
            val s = sample.samples
            for (k in 0 until numWeights) mean[k] += s[k].toDouble()
        }
        for (k in 0 until numWeights) mean[k] /= n
        for (sample in samples) {
            val s = sample.samples
            for (k in 0 until numWeights) {
                val d = s[k] - mean[k]
                std[k] += d * d
            }
        }
        // The epsilon keeps constant features from giving a zero divisor during standardization.
        for (k in 0 until numWeights) std[k] = sqrt(std[k] / n) + LINEAR_STD_EPSILON
        val X = Array(n) { DoubleArray(numWeights) }
        for (i in 0 until n) {
            val row = DoubleArray(numWeights)
            for (k in 0 until numWeights) {
                row[k] = (samples[i].samples[k] - mean[k]) / std[k]
            }
            X[i] = row
        }

        // Prior weights and bias expressed in the standardized feature space.
        val scaledWakeWeights = DoubleArray(numWeights)
        var b: Double
        // The prior is rewritten for standardized inputs: w·x + bias equals (w*std)·z + (bias +
        // w·mean), where z = (x-mean)/std, so it scores the same as before.
        if (trainingDropout != null) {
            val prevWeights = trainingDropout.weights
            for (k in 0 until numWeights) scaledWakeWeights[k] = prevWeights[k] * std[k]
            b = trainingDropout.bias.toDouble()
            for (k in 0 until numWeights) b += prevWeights[k] * mean[k]
        } else {
            b = 0.0
        }

        var positives = 0
        for (sample in samples) {
            if (sample.speech) positives++
        }
        val total = n.toDouble()
        val halfTotal = 0.5 * total
        // Each class gets a total weight of n/2; e.g. with 10 samples and 2 positives, posWeight
        // is 2.5 and negWeight 0.625. Both classes must be present, which both callers ensure
        // before calling.
        val posWeight = halfTotal / positives
        val negWeight = halfTotal / (n - positives)
        // The strength shrinks as the sample count grows, e.g. 0.25 for 100 samples, so larger
        // data sets stray further from the prior, or from zero without one.
        val regularization = 1.0 / (0.04 * total)

        val w = scaledWakeWeights.copyOf()
        val mw = DoubleArray(numWeights)
        val vw = DoubleArray(numWeights)
        val gw = DoubleArray(numWeights)
        var mb = 0.0
        var vb = 0.0
        val adamCorrectionEps = 1e-8
        for (gStep in 1..LINEAR_ADAM_STEPS) {
            gw.fill(0.0)
            var rowVar = 0.0
            for (nr in X.indices) {
                val row = X[nr]
                var z = b
                for (k in 0 until numWeights) z += w[k] * row[k]
                val err = (1.0 / (exp(-z) + 1.0) - if (samples[nr].speech) 1.0 else 0.0) *
                    (if (samples[nr].speech) posWeight else negWeight) / total
                for (k in 0 until numWeights) gw[k] += err * row[k]
                rowVar += err
            }
            // The L2 penalty pulls the weights toward the prior (zero when there is none); the
            // bias is left unpenalized.
            for (k in 0 until numWeights) gw[k] += (w[k] - scaledWakeWeights[k]) * (2.0 * regularization)

            val beta1 = 0.9; val beta2 = 0.999
            val bc1 = 1.0 - beta1.pow(gStep.toDouble())
            val bc2 = 1.0 - beta2.pow(gStep.toDouble())
            // Adam's bias correction is folded into the step size; at step 1 it is
            // 0.05*sqrt(0.001)/0.1, about 0.0158.
            val adamLr = LINEAR_LR * sqrt(bc2) / bc1
            for (k in 0 until numWeights) {
                mw[k] = beta1 * mw[k] + (1.0 - beta1) * gw[k]
                vw[k] = beta2 * vw[k] + (1.0 - beta2) * gw[k] * gw[k]
                w[k] -= adamLr * mw[k] / (sqrt(vw[k]) + adamCorrectionEps)
            }
            // The bias gradient is the summed weighted error, because the bias input is 1 for
            // every row.
            val gb = rowVar
            mb = beta1 * mb + (1.0 - beta1) * gb
            vb = beta2 * vb + (1.0 - beta2) * gb * gb
            b -= adamLr * mb / (sqrt(vb) + adamCorrectionEps)
        }
        // Weights return to raw-feature scale by dividing by std, and the bias absorbs w*mean/std,
        // reversing the standardization so predict can take unscaled features.
        val weights = FloatArray(numWeights)
        for (k in 0 until numWeights) {
            weights[k] = (w[k] / std[k]).toFloat()
            b -= w[k] * mean[k] / std[k]
        }
        return WakeWordVerifier(weights, b.toFloat())
    }

    /** Four-fold cross-validation of [trainLogisticWeights]; null with too few samples. */
    @JvmStatic
    fun computeSplitStats(
        samples: List<AudioFrame>,
        trainingDropout: WakeWordVerifier?,
        veto: Int,
        posPassThreshold: Float,
    ): VetoScores? {
        val usable = samples.filter { it.samples.size == veto }
        val positives = usable.filter { it.speech }
        val negatives = usable.filter { !it.speech }
        // Requiring 6 positives and 3 negatives gives every one of the 4 folds at least one test
        // positive, though with 3 negatives one fold tests none.
        if (positives.size < 6 || negatives.size < 3) return null
        val numPriorFolds = 4
        // Folds are assigned round-robin within each class, so every fold holds roughly a quarter
        // of both positives and negatives.
        val posFold = IntArray(positives.size) { index -> index % numPriorFolds }
        val negFold = IntArray(negatives.size) { index -> index % numPriorFolds }
        var cvPosTotal = 0
        var cvPosPass = 0
        var cvNegTotal = 0
        var cvNegVeto = 0
        var priorNegVeto = 0
        for (fold in 0 until numPriorFolds) {
            val train = ArrayList<AudioFrame>()
            val test = ArrayList<AudioFrame>()
            for (pi in positives.indices) (if (posFold[pi] == fold) test else train).add(positives[pi])
            for (ni in negatives.indices) (if (negFold[ni] == fold) test else train).add(negatives[ni])
            // A fold is skipped when its training set lacks a class, since class weighting would
            // divide by zero; its test samples are then not counted.
            if (train.isEmpty() || train.none { it.speech } || train.all { it.speech } || test.isEmpty()) continue
            val model = trainLogisticWeights(train, trainingDropout, veto)
            for (sample in test) {
                val scores = sample.samples
                val passes = model.predict(scores) >= posPassThreshold
                if (sample.speech) {
                    cvPosTotal++
                    if (passes) cvPosPass++
                    continue
                }
                // Each held-out negative is also scored by the prior, giving a baseline veto rate
                // over the same samples as cvNegVeto.
                cvNegTotal++
                if (!passes) cvNegVeto++
                if (trainingDropout != null && trainingDropout.predict(scores) < posPassThreshold) {
                    priorNegVeto++
                }
            }
        }
        // The counts and the three rates go to VetoScores in this order; the rates are fractions
        // between 0 and 1.
        if (cvPosTotal == 0 || cvNegTotal == 0) return null
        return VetoScores(
            positives.size,
            negatives.size,
            cvPosPass / cvPosTotal.toFloat(),
            cvNegVeto / cvNegTotal.toFloat(),
            priorNegVeto / cvNegTotal.toFloat(),
        )
    }
}

/**
 * Base Adam step size, scaled each step by the bias correction.
 */
private const val LINEAR_LR = 0.05
/**
 * Number of full-batch passes over the training rows per model, so one buildLinearModel call runs
 * five trainings of 300 steps each.
 */
private const val LINEAR_ADAM_STEPS = 300
/**
 * Added to every feature's standard deviation before it is used as a divisor.
 */
private const val LINEAR_STD_EPSILON = 1e-3
