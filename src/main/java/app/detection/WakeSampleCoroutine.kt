package app.detection

import android.util.Log
import app.prefs.TuningPrefs
import kotlinx.coroutines.CoroutineScope

/**
 * Background work for two callers. Mode 0 stores a labelled wake sample and
 * retrains once enough new samples have arrived. Mode 1 asks the player to
 * "play" a single item and, when allowed, falls back to "replace".
 */
class WakeSampleCoroutine private constructor(
    private val mode: Int,
    private val owner: Any,
    private val input: Any,
    private val positive: Boolean,
    private val phrase: String
) : suspend (CoroutineScope) -> Any? {

    constructor(owner: WakeLearner, sample: PendingSample, positive: Boolean, phrase: String) :
        this(0, owner, sample, positive, phrase)

    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                val learner = owner as WakeLearner; val sample = input as PendingSample
                // The sample is stored before counting, so it is kept even when no retrain
                // follows.
                learner.sampleStore.append(sample.engine, sample.sampleId, AudioFrame(positive, sample.timestamp, sample.features))
                // Counts the samples added for this engine and id since the last training.
                val key = "${sample.engine}/${sample.sampleId}"; val count = synchronized(learner.lock) { val n = (learner.newSampleCounts[key] ?: 0) + 1; learner.newSampleCounts[key] = n; n }
                // The count includes this sample. With minSamples 5, a negative sample retrains
                // once the count reaches 2, and a positive one only at 5.
                val label = if (positive) "POSITIVE" else "NEGATIVE"
                Log.i("WakeLearner", "wake sample labelled $label (${phrase}) engine=${sample.engine} id=${sample.sampleId} dims=${sample.features.size} newSinceTrain=$count")
                // Negative samples trigger a retrain sooner, after at most two of them.
                val threshold = TuningPrefs.retrainEvery; if (count >= threshold || (!positive && count >= minOf(threshold, 2))) learner.retrain(sample.engine, sample.sampleId)
                return Unit
            }
            // Mode 1 waits in WakeSampleCoroutine.waiting.kt.
            else -> return Unit
        }
    }

}
