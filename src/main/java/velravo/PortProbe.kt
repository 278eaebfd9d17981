package velravo

import android.os.SystemClock
import android.util.Log
import java.net.BindException
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.delay

/**
 * Port availability probing.
 */
internal object PortProbe {

    private const val TAG = "VelravoListenPort"

    /**
     * Poll for port availability. Default budget is 5s of checks at 50ms intervals.
     */
    suspend fun waitForPort(port: Int): Boolean =
        waitForPortFree(port, timeoutMs = 5_000L, intervalMs = 50L)

    /**
     * Poll for port availability with configurable budget.
     */
    suspend fun waitForPortFree(
        port: Int,
        timeoutMs: Long,
        intervalMs: Long,
    ): Boolean {
        if (isPortAvailable(port)) {
            return true
        }
        val deadline = SystemClock.elapsedRealtime() + timeoutMs
        while (SystemClock.elapsedRealtime() < deadline) {
            delay(intervalMs)
            if (isPortAvailable(port)) {
                return true
            }
        }
        val finalize = isPortAvailable(port)
        if (!finalize) {
            Log.e(TAG, "Port $port still occupied after $timeoutMs")
        }
        return finalize
    }

    /** Attempts to briefly bind a ServerSocket to verify availability. */
    fun isPortAvailable(port: Int): Boolean =
        runCatching {
            ServerSocket().use { socket ->
                socket.reuseAddress = true
                socket.bind(InetSocketAddress("0.0.0.0", port))
                true
            }
        }.getOrElse { error ->
            // BindException means occupied. Any other failure is logged and
            // also counts as unavailable.
            if (error is BindException) {
                false
            } else {
                Log.w(TAG, "Port $port probe failed: ${error.message}")
                false
            }
        }
}
