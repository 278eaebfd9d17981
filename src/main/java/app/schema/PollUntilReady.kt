package app.schema

import kotlinx.coroutines.delay

// maxWaitMs selects the step: 1 and 2 send an empty completion, any other value waits until idle.
internal suspend fun pollUntilReady(owner: ConversationState, maxWaitMs: Int) {
    when (maxWaitMs) {
        1 -> {
            owner.onComplete("", null)
        }

        2 -> {
            owner.onComplete("", null)
        }

        else -> {
            // Checks every 50 ms with no limit of its own, so callers must bound it with a
            // timeout.
            while (!owner.isIdle()) {
                delay(50L)
            }
        }
    }
}
