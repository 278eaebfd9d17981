package velravo

/**
 * Result when the server is unreachable (host is down, network issue, etc.).
 */
data class ServerUnreachable(
    val host: String,
    val port: Int,
    val error: String
) : PortStatus()
