package app.dispatch

import app.detection.WakeWordVerifier
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Small shared helpers: string joins for toString bodies and the verifier file reader. */
object ListHash {
    /** prefix, [first], middle, [second], suffix; for example "Int(min=1, max=5)". */
    @JvmStatic
    fun O(first: Int, prefix: String, middle: String, suffix: String, second: Int): String =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

    /** A builder holding prefix, [first], middle; the caller appends the rest. */
    @JvmStatic
    fun buildLongStrings(first: Long, prefix: String, middle: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle)

    @JvmStatic
    fun join(first: String, separator: String, second: String): String = first + separator + second

    @JvmStatic
    fun joinKeyValue(key: String, separator: String, value: String): String = join(key, separator, value)

    @JvmStatic
    fun appendFloatPair(builder: StringBuilder, first: Float, middle: String, second: Float, suffix: String) {
        builder.append(first).append(middle).append(second).append(suffix)
    }

    /** For a loop over a list that is always empty: an element means the list was filled. */
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): IllegalStateException =
        IllegalStateException("Unexpected element: " + iterator.next())

    /**
     * Reads what WakeWordVerifier.toBytes writes ("OWWLIN1\u0000", int32 dim, float32 bias, dim
     * float32 weights, little-endian). Null for missing or malformed bytes, or when [expectedDim]
     * is given and differs.
     */
    @JvmStatic
    fun parseVerifier(bytes: ByteArray?, expectedDim: Int?): WakeWordVerifier? {
        if (bytes == null || bytes.size < VERIFIER_HEADER.size + 8) return null
        if (!bytes.copyOfRange(0, VERIFIER_HEADER.size).contentEquals(VERIFIER_HEADER)) return null
        val buf = ByteBuffer.wrap(bytes, VERIFIER_HEADER.size, bytes.size - VERIFIER_HEADER.size).order(ByteOrder.LITTLE_ENDIAN)
        return try {
            val dim = buf.getInt()
            if (dim <= 0 || (expectedDim != null && dim != expectedDim)) return null
            val bias = buf.getFloat()
            if (buf.remaining() != 4 * dim) return null
            WakeWordVerifier(FloatArray(dim) { buf.getFloat() }, bias)
        } catch (e: BufferUnderflowException) {
            null
        }
    }

    private val VERIFIER_HEADER = byteArrayOf(79, 87, 87, 76, 73, 78, 49, 0)
}
