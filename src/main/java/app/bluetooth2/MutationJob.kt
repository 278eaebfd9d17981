package app.bluetooth2

import X5.CoroutineScope
import app.jalnovia.JalnoViaManager
import app.jalnovia.MassSearchItem
import app.voice.ui.PanelMode
import q0.MutableState
import java.util.concurrent.CancellationException

internal class MutationJob(
    private val priority: MutationPriority,
    private val junction: VelravoManager,
    private val block: suspend (Any?) -> Any?,
    private val capacity: Any?,
) {
    /**
     * Only one mutation is active at a time. A newcomer of equal or higher priority interrupts the
     * current one; a lower one is refused.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        val newJob = ActiveMutation(
            priority,
            scope.coroutineContext[X5.w_2.b]!! as X5.f0_2
        )

        while (true) {
            val active = junction.activeMutation.get()
            if (active != null && newJob.priority.compareTo(active.priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retry if another mutation changed the slot between the read and this swap.
            if (junction.activeMutation.compareAndSet(active, newJob)) {
                // Cancel the old job only after this one owns the slot, so the slot is never left
                // empty.
                active?.job?.e(C0.s_2("Mutation interrupted", 2))
                break
            }
        }

        val lock = junction.mutex
        lock.d()
        try {
            return block.invoke(capacity)
        } finally {
            // Clear the slot only while this mutation still owns it
            @Suppress("ControlFlowIssue")
            while (true) {
                // Stop once the slot is cleared, or once another mutation has replaced this one,
                // so its entry is kept.
                if (junction.activeMutation.compareAndSet(newJob, null) || junction.activeMutation.get() != newJob) {
                    break
                }
            }
            lock.f(null)
        }
    }

    suspend fun runSync(
        item: MassSearchItem,
        trackSyncId: String?,
        contextSyncLoading: MutableState<Boolean>,
        playbackController: MutableState<JalnoViaManager?>,
        uiController: MutableState<String?>,
        auroraState: MutableState<PanelMode?>,
        currentOwnerId: MutableState<String?>,
        isTransitioning: MutableState<Boolean?>,
    ) {
        // Read before any controller call, so the choice below and the shuffle flag use the
        // starting state.
        val oldLoading = contextSyncLoading.value
        try {
            val context = playbackController.value

            val isSignificantReveal = oldLoading || item.mediaType == "track"

            // A failing controller call counts as an unsuccessful sync
            val success = runCatching {
                if (isSignificantReveal) {
                    context?.setShuffleMode(item.uri, !oldLoading) ?: false
                } else {
                    context?.claimOwnership(item.uri) ?: false
                }
            }.getOrDefault(false)

            if (success) {
                uiController.value = item.name
                auroraState.value = PanelMode.UpNext
            } else {
                uiController.value = trackSyncId
            }
        } catch (e: Throwable) {
            // Ownership is released on both the failing and the normal path, and only if this item
            // still holds it.
            if (currentOwnerId.value == item.uri) {
                isTransitioning.value = false
                currentOwnerId.value = null as String?
            }
            throw e
        }
        if (currentOwnerId.value == item.uri) {
            isTransitioning.value = false
            currentOwnerId.value = null as String?
        }
    }
}
