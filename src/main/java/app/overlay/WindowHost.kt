package app.overlay

import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The host of a mirrored app window (a shell-run screen session). Only what the first commit's
 * callers in the build use is named here: [refresh], which [app.bridge.DispatchRunnable] runs (case 12),
 * and the session that [app.bridge.TaskDispatcher] runs on its surface (kinds 22 and 23).
 * The session itself belongs to the app windows, which implement it.
 */
abstract class WindowHost {
    abstract fun refresh()

    abstract val sessionKey: String
    abstract val sessionName: String
    val active = AtomicBoolean(false)
    @Volatile
    var isClosing = false
    var onSessionEnded: (() -> Unit)? = null

    abstract fun runSession(surface: Surface)

    abstract fun handleFailure()

    abstract fun cleanup()
}
