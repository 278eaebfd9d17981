package velravo

/**
 * Result when the server port is closed or not listening.
 */
data class PortClosed(
    val host: String,
    val port: Int
) : PortStatus()
