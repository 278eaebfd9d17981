package velravo

/** How well the client clock follows the server clock; picks the time-sync interval. */
enum class SyncQuality { EXCELLENT, GOOD, POOR }
