@file:Suppress("UNCHECKED_CAST")

// Out of the build (build-excludes.txt): kind 3 of app.actions.DeferredActionLambda, moved here
// unchanged. It waits on VelravoManager members that are not written (lock, server, pendingPort,
// pendingId, reconnecting, retryCount, connected, logger, startSession and the client's
// connect(port, id)), and nothing makes it.
package app.actions

import velravo.VelravoManager

/** The waiting kinds of [DeferredActionLambda]; [kind] and the fields are as there. */
class DeferredActionLambdaWaiting(
    val kind: Int,
    val number: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            3 -> {
                val manager = first as VelravoManager
                val port = number
                val id = second as String
                // The check and all state updates run as one step under manager.lock.
                synchronized(manager.lock) {
                    if (manager.server != null) {
                        val pendingPort = manager.pendingPort
                        // Only reacts when the request still matches the pending one.
                        if (pendingPort != null && (pendingPort == port && manager.pendingId == id)) {
                            // Clears the retry state so that a later drop starts counting again
                            // from zero.
                            manager.reconnecting = false
                            manager.retryCount = 0
                            manager.connected.value = true
                            manager.logger.i("ws://0.0.0.0:$port/velravo")
                            // Connects only if the client isn't already connected. The session
                            // starts in both cases.
                            if (!manager.client.state.isConnected.value) {
                                manager.client.connect(port, id)
                            }
                            manager.startSession(port, id)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
