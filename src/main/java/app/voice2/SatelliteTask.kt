package app.voice2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A job of the satellite, picked by [kind]; the first commit names kind 6, the follow-up of an
 * announcement (SatelliteSessionJob): an announcement that asked to start a conversation listens
 * for the answer, within the conversation HA began.
 */
class SatelliteTask(
    private val kind: Int,
    completion: Continuation<*>?,
    private val owner: SatelliteController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6 && owner.continueConversation && !owner.muted && !owner.stopped) {
            SatelliteController.startPipeline(owner, "", null, 0f, null, false, null, 2)
        }
    }
}
