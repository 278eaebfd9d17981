/*
 * Wraps deferred work as a Runnable whose branch is picked by kind; each branch casts f1 and f2 to
 * the types it expects and reads f3 as a serial, generation or flag. Most branches compare f3 with
 * a current counter on the target, so a task queued before that counter moved does nothing.
 */
package app.web

import app.actions.DeferredActionLambda
import com.example.ava.touchpad.DelegatingAction
import com.example.ava.touchpad.MacroState
import com.example.ava.touchpad.TouchPadOverlay
import com.example.ava.ui.DownloadQueue
import velravo.DiscoveryManager

/**
 * Runnable that runs one of several small tasks, chosen by [kind], on its stored arguments.
 */
class DispatchTask private constructor(
    private val kind: Int,
    private val f3: Int,
    private val f1: Any?,
    private val f2: Any?,
) : Runnable {

    /**
     * The three public constructors take the same values in different parameter orders and store
     * them identically; only the position of the Int differs.
     */
    constructor(f3: Int, f1: Any?, f2: Any?, kind: Int) : this(kind, f3, f1, f2)
    constructor(f1: Any?, f3: Int, f2: Any?, kind: Int) : this(kind, f3, f1, f2)
    constructor(f1: Any?, f2: Any?, f3: Int, kind: Int) : this(kind, f3, f1, f2)

    override fun run() {
        // A kind with no branch does nothing.
        when (kind) {
            // Kinds 4 and 5 run the action only if showSerial still equals f3 and the overlay is
            // hidden.
            4 -> { val overlay = f1 as TouchPadOverlay; if (f3 == overlay.showSerial && overlay.hidden) (f2 as DeferredActionLambda).invoke() }
            5 -> { val overlay = f1 as TouchPadOverlay; if (f3 == overlay.showSerial && overlay.hidden) (f2 as () -> Any?).invoke() }
            6 -> { val overlay = f1 as TouchPadOverlay; if (f3 == overlay.playbackSerial && overlay.autoSession.state == MacroState.PLAY) (f2 as DelegatingAction).invoke() }
            8 -> {
                val obj = f1 as DiscoveryManager
                val name = f2 as String
                val gen = f3
                // The pending restart is cleared before the checks, so even a stale task leaves
                // none recorded.
                obj.pendingRestart = null
                if (!obj.discoveryRunning && obj.registrationId == gen && obj.serviceName == name) {
                    val listener = obj.registration
                    if (listener != null) {
                        try { obj.nsd.unregisterService(listener) } catch (_: Exception) {}
                    }
                    obj.registration = null
                    obj.attempt = 0
                    obj.port?.let { obj.advertise(it, name) }
                }
            }
            // An f3 above zero picks 2800 ms, otherwise 1600 ms.
            0 -> { DownloadQueue.show((f1 as WebViewHolder).context, f2 as String, "gm", if (f3 > 0) 2800L else 1600L) }
        }
    }
}
