/*
 * Holds the values of LyricsResult.resolve across its suspension points and calls back into it on
 * resume. invokeSuspend stores the incoming Result, flags state, and calls resolve with null, 0L
 * or false for every parameter except the last, which is this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lyrics

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [LyricsResult.resolve].
 */
internal class ResolveContinuation(
    val owner: LyricsResult,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var artistName: String? = null
    var albumName: String? = null
    var durationMs: Long = 0L
    var keyword: String? = null
    var context: Context? = null
    var songTitle: String? = null
    var pendingValue: Any? = null
    var resultHolder: ResultHolder? = null
    var useAltSource: Boolean = false
    var job: g6.c_2? = null
    var queryText: String? = null
    var result: Any? = null
    var state: Int = 0
    var lyricId: String? = null
    var titleRef: kotlin.jvm.internal.x<*>? = null
    var artistRef: kotlin.jvm.internal.x<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of state while keeping its lower bits.
        this.state = state or Int.MIN_VALUE
        return owner.resolve(
            null,
            null,
            0L,
            null,
            null,
            false,
            null,
            this
        )
    }
}
