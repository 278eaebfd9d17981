/*
 * Runs a confirming wake-word check on a sample window off the caller's thread and logs the
 * outcome with timing. The streaming confidence, the shared counter and the sample count appear
 * only in the log line. The boolean from the confirm step is returned unchanged.
 */
package app.voice2

import android.util.Log
import app.voice.EntityCoroutine
import com.example.ava.openwakeword.OpenWakeWordDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class OpenWakeWordConfirmCoroutine(
    private val streamConf: Float,
    private val sampleCounter: Ref.IntRef,
    private val detector: OpenWakeWordDetector,
    private val modelName: String,
    private val id: Int
) {
    public suspend operator fun invoke(samples: ShortArray): Boolean {
        val currentTimeNs = System.nanoTime()
        // `EntityCoroutine` is the block run on `Dispatchers.Default`, given the detector,
        // samples, model name and id.
        val confirmed = withContext(
            Dispatchers.Default,
            EntityCoroutine(detector, samples, modelName, id)
        )
        val confStr = String.format("%.2f", streamConf)
        val count = samples.size
        val waited = sampleCounter.element
        // Covers only the confirm call; for example 12,500,000 ns logs as 12 ms after integer
        // division.
        val elapsedMs = (System.nanoTime() - currentTimeNs) / 1_000_000
        Log.i(
            "VoiceSatelliteAudioInput",
            "open wake sample confirmed=$confirmed streamConf=$confStr samples=$count waited=${waited}ms ${elapsedMs}ms"
        )
        return confirmed
    }
}
