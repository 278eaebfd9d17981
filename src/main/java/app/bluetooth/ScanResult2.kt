package app.bluetooth

/**
 * Groups a scan's hits with its transport and mode labels.
 */
internal data class ScanResult(
    val hits: List<Hit>,
    val transport: String,
    val mode: String,
)
