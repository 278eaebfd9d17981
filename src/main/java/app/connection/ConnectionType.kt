package app.connection

/** How a Home Assistant entity state reached the app: through the device API (ElsaBex) or HA's websocket API. */
enum class ConnectionType {
    ELSABEX,
    WEBSOCKET,
}
