package app.jalnovia

/**
 * Connection to the music server: [Connecting], [Connected], [Disconnected] or [ErrorState].
 */
sealed class ConnectionState

object Connecting : ConnectionState()

object Disconnected : ConnectionState()
