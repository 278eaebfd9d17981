package app.voice

import app.audio2.BandGains
import org.json.JSONArray
import org.json.JSONObject

/**
 * Pairs a peer with its band gains; equality compares both.
 */
data class BoundEqPeer(
    val peer: VoiceDevice,
    val gains: BandGains
) {
    /** Sends new band gains to the peer as an intercom command. */
    suspend fun applyGains(next: BandGains) {
        val message = JSONObject().put("type", "eq").put("to", peer.id).put("enabled", next.enabled).put("bands", JSONArray(next.bands))
        AudioTransport.sendEnvelope(peer.host, message.toString())
    }
}
