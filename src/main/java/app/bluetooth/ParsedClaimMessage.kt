package app.bluetooth

import claims.ClaimMessageType

/**
 * Parsed claim message
 */
data class ParsedClaimMessage(
  val kind: ClaimMessageType,
  val senderId: String,
  val address: Long,
  val rssi: Int,
  val heldMs: Long,
  val echoTag: String,
)

/**
 * The sender id cannot contain ":", since the body is split on it. For
 * "AVA_CLAIM:abc:1700:3:500:on" the result is sender "abc", address 1700, RSSI 3, held
 * 500 ms and echo tag "on". Fields after the fifth are ignored.
 */
fun parseClaim(payload: String): ParsedClaimMessage? {
    val type =
        when {
            payload.startsWith("AVA_CLAIM:") -> ClaimMessageType.CLAIM
            payload.startsWith("AVA_RELEASE:") -> ClaimMessageType.RELEASE
            else -> return null
        }

    val body =
        when (type) {
            ClaimMessageType.CLAIM -> payload.removePrefix("AVA_CLAIM:")
            ClaimMessageType.RELEASE -> payload.removePrefix("AVA_RELEASE:")
        }

    val parts = body.split(":")

    if (parts.size < 2) return null

    val sessionId = parts[0].takeIf { it.isNotBlank() } ?: return null
    val timestamp = parts[1].toLongOrNull() ?: return null

    // A missing or non-numeric RSSI becomes Int.MIN_VALUE, which keeps it apart from a
    // real zero; a missing held time becomes 0 and a missing echo tag becomes empty.
    val missedCount = parts.getOrNull(2)?.toIntOrNull() ?: Int.MIN_VALUE
    val lastRxMillis = parts.getOrNull(3)?.toLongOrNull() ?: 0L
    val onlineHint = parts.getOrNull(4).orEmpty()

    return ParsedClaimMessage(
        type,
        sessionId,
        timestamp,
        missedCount,
        lastRxMillis,
        onlineHint,
    )
}
