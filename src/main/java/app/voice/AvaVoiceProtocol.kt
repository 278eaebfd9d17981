package app.voice

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONObject

/**
 * Wire format of the LAN intercom. Commands are JSON datagrams on [DatagramProtocol.OP_PORT]:
 * `begin` opens a session (voice message or call) towards one target, `end` closes it with the
 * byte count and duration sent. Audio goes to [DatagramProtocol.AUDIO_PORT] in packets of a
 * 12-byte header (magic "AV", session id, sequence, flags, format) and the payload.
 */
object AvaVoiceProtocol {
    const val SAMPLE_RATE = 16000
    const val FORMAT_PCM16 = 0
    const val FORMAT_OPUS = 1
    const val HEADER_SIZE = 12
    private const val MAGIC_0: Byte = 0x41
    private const val MAGIC_1: Byte = 0x56

    fun buildBeginMessage(
        sessionId: Int,
        fromDeviceId: String,
        fromName: String,
        targetId: String,
        mode: ActionType,
        delayMinutes: Int,
    ): String = JSONObject()
        .put("type", "begin")
        .put("session_id", sessionId)
        .put("from", fromDeviceId)
        .put("from_name", fromName)
        .put("to", targetId)
        .put("mode", mode.key)
        .put("delay_minutes", delayMinutes)
        .put("sample_rate", SAMPLE_RATE)
        .toString()

    fun buildEndMessage(
        sessionId: Int,
        bytes: Long,
        durationMs: Long,
        fromDeviceId: String,
        targetId: String,
    ): String = JSONObject()
        .put("type", "end")
        .put("session_id", sessionId)
        .put("bytes", bytes)
        .put("duration_ms", durationMs)
        .put("from", fromDeviceId)
        .put("to", targetId)
        .toString()

    /** Reads the mode field of a begin message; anything but "call" is a voice message. */
    fun modeOf(message: JSONObject): ActionType =
        if (message.optString("mode") == ActionType.Call.key) ActionType.Call else ActionType.Intercom

    internal fun envelopeOf(message: JSONObject): Envelope = Envelope(
        message.optString("from"),
        message.optString("to"),
        if (message.has("duration_ms")) message.optInt("duration_ms") else null,
    )

    /** One audio packet carrying [length] bytes of [data] from [offset]. */
    fun encodePacket(
        sessionId: Int,
        sequence: Int,
        offset: Int,
        data: ByteArray,
        length: Int,
        flags: Int,
        format: Int = FORMAT_PCM16,
    ): ByteArray {
        val packet = ByteBuffer.allocate(HEADER_SIZE + length).order(ByteOrder.BIG_ENDIAN)
        packet.put(MAGIC_0).put(MAGIC_1)
        packet.putInt(sessionId)
        packet.putInt(sequence)
        packet.put(flags.toByte())
        packet.put(format.toByte())
        packet.put(data, offset, length)
        return packet.array()
    }

    /** Returns null for a datagram that is too short or lacks the magic. */
    fun decodePacket(packet: ByteArray, length: Int = packet.size): DecodedFrame? {
        if (length < HEADER_SIZE || packet[0] != MAGIC_0 || packet[1] != MAGIC_1) return null
        val header = ByteBuffer.wrap(packet, 0, length).order(ByteOrder.BIG_ENDIAN)
        header.position(2)
        val sessionId = header.int
        val sequence = header.int
        val flags = header.get().toInt() and 0xFF
        val format = header.get().toInt() and 0xFF
        return DecodedFrame(sessionId, sequence, flags, format, packet.copyOfRange(HEADER_SIZE, length))
    }
}
