package app.detection

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.exp

/** Logistic-regression wake-word verifier: a weight vector and a bias over feature vectors. */
class WakeWordVerifier(
    val weights: FloatArray,
    val bias: Float,
) {
    /** The cross-validation of a trained verifier (null for one read back from its file). */
    var stats: VetoScores? = null
        private set

    /** A verifier trained as [model], with its cross-validation [stats]; what the trainer's [tag] tells, no file says. */
    constructor(model: WakeWordVerifier, stats: VetoScores, @Suppress("UNUSED_PARAMETER") tag: Int) : this(model.weights, model.bias) {
        this.stats = stats
    }

    /** Sigmoid of the weighted sum of [features] plus the bias. */
    fun predict(features: FloatArray): Float {
        // A length mismatch throws IllegalArgumentException rather than scoring a partial vector.
        require(features.size == weights.size) { "verifier expects ${weights.size} dims, got ${features.size}" }
        var z = bias.toDouble()
        for (i in weights.indices) z += weights[i].toDouble() * features[i]
        // z is narrowed to Float before exp, so large |z| saturates the result to exactly 0 or 1.
        return (1.0 / (exp(-z.toFloat().toDouble()) + 1.0)).toFloat()
    }

    /** "OWWLIN1\u0000" magic, int32 dim, float32 bias, dim×float32 weights — little-endian. */
    fun toBytes(): ByteArray {
        // Size is header, dim, bias, then weights; 10 weights give 8+4+4+40 = 56 bytes.
        val buf = ByteBuffer.allocate(HEADER.size + 4 + 4 + 4 * weights.size).order(ByteOrder.LITTLE_ENDIAN)
        buf.put(HEADER)
        buf.putInt(weights.size)
        buf.putFloat(bias)
        for (w in weights) buf.putFloat(w)
        // The buffer is filled exactly, so the whole backing array is the payload.
        return buf.array()
    }

    companion object {
        private val HEADER = byteArrayOf(79, 87, 87, 76, 73, 78, 49, 0) // "OWWLIN1\u0000"
    }
}
