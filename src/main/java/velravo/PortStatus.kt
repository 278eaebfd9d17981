package velravo

/**
 * Result of probing a server's port: [PortOpen], [PortClosed] or [ServerUnreachable].
 */
sealed class PortStatus
