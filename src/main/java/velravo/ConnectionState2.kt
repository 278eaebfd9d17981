package velravo

/** The state of a Velravo client's connection to its server. */
enum class ConnectionState2 {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ERROR,
}
