package app.bluetooth2

// run of app.bluetooth2.MutationJob, moved here unchanged: Compose's MutatorMutex.mutate (one
// mutation at a time by priority; C0.s_2 is MutationInterruptedException, X5 kotlinx.coroutines'
// Job key and Job, ActiveMutation its Mutator, the mutex its Mutex), a copy of library internals.
// Out of the build.

import X5.CoroutineScope
import java.util.concurrent.CancellationException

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
