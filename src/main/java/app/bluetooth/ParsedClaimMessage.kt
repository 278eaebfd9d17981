package app.bluetooth

/**
 * Parsed claim message
 */
data class ParsedClaimMessage(
  val kind: AvaMessageType,
  val senderId: String,
  val address: Long,
  val rssi: Int,
  val heldMs: Long,
  val echoTag: String,
)
