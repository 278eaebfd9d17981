package util

/**
 * The deadline (elapsedRealtime, ms) of the legacy-hello window that a closed or failed Velravo
 * connection opens; 0 while no window is open.
 */
object ChaChaUtils {
    @JvmStatic
    @Volatile
    var counter: Long = 0L
}
