package com.example.ava.openwakeword

/**
 * Offline confirmation of a streaming wake on the audio around it, checked as the audio after the
 * wake arrives: first with [budgetMs] of it (a clear wake is confirmed without waiting for the
 * rest), then with the whole [afterMs].
 */
object ProgressiveWakeVerification {
    /**
     * [window] gives the audio with at least the given milliseconds after the wake (null when it
     * cannot be had), [score] decides a window. Returns the verdict, or null when no window could
     * be had.
     */
    suspend fun confirm(
        afterMs: Int,
        window: suspend (Int) -> ShortArray?,
        score: suspend (ShortArray) -> Boolean,
        budgetMs: Int,
    ): Boolean? {
        if (budgetMs in 1 until afterMs) {
            val early = window(budgetMs)
            if (early != null && score(early)) return true
        }
        val full = window(afterMs) ?: return null
        return score(full)
    }
}
