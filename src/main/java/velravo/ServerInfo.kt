package velravo

/**
 * A Velravo server found over NSD: its address, websocket path and display name.
 */
data class ServerInfo(
    val host: String,
    val port: Int,
    val path: String,
    val name: String,
) {
    fun describe(): String = "ws://$host:$port$path"
}
