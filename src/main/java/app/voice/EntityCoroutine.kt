package app.voice

import com.example.ava.openwakeword.OpenWakeWordDetector
import kotlinx.coroutines.CoroutineScope

/**
 * The offline check of a wake sample, run off the capture thread: does [detector] confirm the
 * wake word [modelName] in [samples]? [id] is the check's number in the caller's log.
 */
class EntityCoroutine(
    private val detector: OpenWakeWordDetector,
    private val samples: ShortArray,
    private val modelName: String,
    val id: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = detector.engine_open_wake_word_create(samples, modelName)
}
