/*
 * Runs one sync step for a chosen search item against the current playback controller, then writes
 * the outcome into shared Compose state holders. Whether the step succeeds or throws, it releases
 * the ownership marker, but only if this item still holds it.
 */
package app.bluetooth2

import app.jalnovia.JalnoViaManager
import app.jalnovia.MassSearchItem
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.runtime.MutableState
import app.voice.ui.PlayerTab
import velravo.VelravoManager

internal class MutationJob(
    private val priority: MutationPriority,
    private val junction: VelravoManager,
    private val block: suspend (Any?) -> Any?,
    private val capacity: Any?,
) {
    suspend fun runSync(
        item: MassSearchItem,
        trackSyncId: String?,
        contextSyncLoading: MutableState<Boolean>,
        playbackController: MutableState<JalnoViaManager?>,
        uiController: MutableState<String?>,
        auroraState: MutableState<PlayerTab?>,
        currentOwnerId: MutableState<String?>,
        isTransitioning: MutableState<Boolean?>,
    ) {
        val oldLoading = contextSyncLoading.value
        try {
            val context = playbackController.value

            // Example: with loading false and mediaType "track", setShuffleMode gets true; with
            // loading false and any other type, claimOwnership is called instead.
            val isSignificantReveal = oldLoading || item.mediaType == "track"

            // A failing controller call counts as an unsuccessful sync
            val success = runCatching {
                if (isSignificantReveal) {
                    // A null controller gives false, so the failure branch below runs.
                    context?.setShuffleMode(item.uri, !oldLoading) ?: false
                } else {
                    context?.claimOwnership(item.uri) ?: false
                }
            }.getOrDefault(false)

            if (success) {
                uiController.value = item.name
                auroraState.value = PlayerTab.UpNext
            } else {
                // On failure the label falls back to the caller's trackSyncId, which may be null,
                // and auroraState is left unchanged.
                uiController.value = trackSyncId
            }
        } catch (e: Throwable) {
            // Only the item that still owns the transition clears it, so an owner set by another
            // job stays intact; the exception is rethrown after this.
            if (currentOwnerId.value == item.uri) {
                isTransitioning.value = false
                currentOwnerId.value = null as String?
            }
            throw e
        }
        // Same release on normal completion.
        if (currentOwnerId.value == item.uri) {
            isTransitioning.value = false
            currentOwnerId.value = null as String?
        }
    }
}
