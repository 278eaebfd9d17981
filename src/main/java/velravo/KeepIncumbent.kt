package velravo

import M.EmojiMetadataRepo

/**
 * Arbitration outcome: the incumbent session is kept and the candidate is not promoted.
 */
data class KeepIncumbent(
    val candidate: ClientSocketHandle,
    val candidateServerId: String?,
    val candidateConnectionReason: String?,
    val rationale: String?,
    val noiseTransport: EmojiMetadataRepo?,
) : ArbitrationEvent()
