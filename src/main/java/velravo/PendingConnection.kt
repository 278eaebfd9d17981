/*
 * Bundles a not-yet-established client connection's socket handle, timeout job and optional
 * handshake, with a transport and encrypted hello that can be set later.
 */
package velravo

import crypto.Handshake
import org.json.JSONObject

data class PendingConnection(
    val handle: ClientSocketHandle,
    val timeoutJob: X5.t0_2,
    val handshake: Handshake?,
    var transport: M.a_2? = null,
    var encryptedHello: JSONObject? = null,
) {
    override fun toString(): String =
        "Pending(handle=$handle, timeoutJob=$timeoutJob, handshake=$handshake, transport=$transport, encryptedHello=$encryptedHello)"
}
