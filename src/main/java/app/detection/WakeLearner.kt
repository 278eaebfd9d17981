package app.detection

import android.util.Log
import app.prefs.TuningPrefs
import app.util.CommonUtils
import com.example.ava.settings.WakeWordEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The wake learner ("WakeLearner"): the wake samples labelled as real wakes or false ones train
 * the verifier of their wake word anew, from the one it runs with (its own last one, or the one
 * the model ships with, [factoryVerifier]). A new verifier is published (saved, and reloaded by
 * the detector through [reloadVerifier]) only when its cross-validation keeps enough real wakes at
 * the wake word's verify threshold ([requiredThreshold], moved by the tuning's veto offset) and
 * vetoes as many false ones as the verifier before it; each retrain is reported to [report].
 */
class WakeLearner(
    val sampleStore: SampleStore,
    val scope: CoroutineScope,
    private val factoryVerifier: (String) -> Any?,
    private val requiredThreshold: (WakeWordEngine, String) -> Any?,
    private val reloadVerifier: (WakeWordEngine, String) -> Any?,
    private val report: (WakeWordEngine, String, LearnReport) -> Any?,
) {
    val lock = Any()

    /** New samples since the last retrain, by "engine/id". */
    val newSampleCounts = HashMap<String, Int>()
    private val session = Mutex()

    suspend fun retrain(engine: WakeWordEngine, id: String) = session.withLock {
        synchronized(lock) { newSampleCounts.remove("$engine/$id") }
        if (!TuningPrefs.enabled) return@withLock
        val samples = sampleStore.load(engine, id)
        val dim = samples.lastOrNull()?.samples?.size ?: return@withLock
        val saved = sampleStore.loadVerifier(engine, id, dim)
        val prior = saved ?: (factoryVerifier(id) as? WakeWordVerifier)?.takeIf { it.weights.size == dim }
        val threshold = requiredThreshold(engine, id) as Float + TuningPrefs.vetoOffset
        val trained = CommonUtils.buildLinearModel(samples, prior, dim, threshold, TuningPrefs.minPositiveRetention)
        if (trained != null) {
            sampleStore.saveVerifier(engine, id, trained)
            reloadVerifier(engine, id)
        }
        // How the samples score on the verifier the wake word runs with now; without one nothing is vetoed.
        val verifier = trained ?: prior
        val usable = samples.filter { it.samples.size == dim }
        val positives = usable.filter { it.speech }.map { verifier?.predict(it.samples) ?: 1f }
        val falseWakes = usable.count { !it.speech && (verifier?.predict(it.samples) ?: 1f) >= threshold }
        val hits = positives.count { it >= threshold }
        val head = if (trained != null || saved != null) "learned" else if (prior != null) "factory" else "none"
        val result = LearnReport(trained != null, head, hits, positives.size - hits, falseWakes,
            if (positives.isEmpty()) 0f else positives.average().toFloat(), positives.maxOrNull() ?: 0f)
        Log.i("WakeLearner", "retrain engine=$engine id=$id ${trained?.stats ?: "refused"} $result")
        report(engine, id, result)
    }
}
