/*
 * Holds one decoded frame and replaces the data-class equality, hash and text so the payload array
 * is handled by its bytes rather than by array identity.
 */
package app.voice

data class DecodedFrame(val sessionId: Int, val sequence: Int, val flags: Int, val format: Int, val payload: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecodedFrame) return false
        if (sessionId != other.sessionId) return false
        if (sequence != other.sequence) return false
        if (flags != other.flags) return false
        if (format != other.format) return false
        // Two frames with equal fields and separate arrays holding the same bytes compare equal;
        // hashCode matches this by using contentHashCode.
        if (!payload.contentEquals(other.payload)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sessionId
        result = 31 * result + sequence
        result = 31 * result + flags
        result = 31 * result + format
        result = 31 * result + payload.contentHashCode()
        return result
    }

    override fun toString(): String =
        "Decoded(sessionId=$sessionId, sequence=$sequence, flags=$flags, format=$format, payload=${payload.contentToString()})"
}
