/*
 * Holds the suspended state of `awaitWakeSample` between resumptions. Its fields keep the
 * function's locals, and `invokeSuspend` reenters the function with this object so it continues
 * from `label`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.voice2

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class UpdateLevelContinuation(
    val owner: VoiceSatelliteAudioInput,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var elapsedRef: Ref.IntRef? = null
    var levelDb: Float = 0f
    var sampleCount: Int = 0
    var timeout: Long = 0L
    /**
     * Latest resume result, success or failure, read when the function reenters.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // 置最高位，表示由续体恢复后重新进入挂起函数
        label = label or Int.MIN_VALUE
        // Passing this continuation last lets the function restore its saved fields instead of
        // using the null and zero arguments.
        return owner.awaitWakeSample(null, 0f, 0, this)
    }
}
