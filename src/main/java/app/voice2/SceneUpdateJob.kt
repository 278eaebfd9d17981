/*
 * Applies a scene update to a MediaPlayerStore, chosen by variant. Variants 0 and 1 pass the
 * argument to the primary or secondary value handler. Any other variant extracts a scene id and a
 * token from the argument, then either starts a new scene job or resets the scene to idle.
 */
package app.voice2

import util.BuilderUtils
import kotlinx.coroutines.launch

class SceneUpdateJob(
    private val variant: Int,
    private val argument: String,
    private val session: MediaPlayerStore,
) {
    fun run() {
        when (variant) {
            0 -> session.handlePrimaryValue(argument, true)
            1 -> session.handleSecondaryValue(argument, true)
            else -> {
                val sceneId = BuilderUtils.extract(argument, "sceneId", argument)
                        val flowSource = session.sceneFlow
        val stateHolder = session.sceneState
        // The previous scene job is cancelled first, so on both branches it stops before the new
        // state is written.
        session.sceneJob?.cancel(null)
                        val token = BuilderUtils.extract(sceneId, "token", sceneId)
                        if (token.length != 0) {
                            val trimmed = token.trim()
                            if (!U5.z_2.h0(trimmed, "idle") && !U5.z_2.h0(trimmed, "reset") && trimmed != "...") {
                                stateHolder.j(null, sceneId)
                                flowSource.c(sceneId)
                                session.sceneJob = session.scope.launch(block = IdleResetJob(session, null, 1))
                                return
                            }
                        }
                        // An empty or idle-like token resets the scene
                        stateHolder.j(null, "idle")
                        flowSource.c("")
            }
        }
    }
}
