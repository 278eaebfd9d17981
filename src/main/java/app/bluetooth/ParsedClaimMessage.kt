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
