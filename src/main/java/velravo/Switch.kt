package velravo

import M.EmojiMetadataRepo
import org.json.JSONObject

/**
 * Arbitration outcome: switch to the candidate session, carrying the server hello payload
 * ([serverHelloPayload]).
 */
data class Switch(
    val candidate: ClientSocketHandle,
    val candidateServerId: String?,
    val candidateConnectionReason: String?,
    val serverHelloPayload: JSONObject,
    val rationale: String?,
    val noiseTransport: EmojiMetadataRepo?,
) : ArbitrationEvent()
