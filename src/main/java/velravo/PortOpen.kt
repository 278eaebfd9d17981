package velravo

/**
 * Result when the server port is open (TCP connection succeeded).
 */
data class PortOpen(
    val host: String,
    val port: Int
) : PortStatus()
