package velravo

/**
 * Events about a candidate connection, such as [Timeout].
 */
sealed class ConnectionEvent
