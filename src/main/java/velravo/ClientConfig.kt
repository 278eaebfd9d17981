package velravo

/** The client's mode and sync offset (ms) as the server configured them, and when (epoch ms). */
data class ClientConfig(
    val mode: String?,
    val offset: Long?,
    val updatedAt: Long?,
)
