/*
 * Scans the wake cue at uri for speech and records in WakeCueCache whether pre-roll rescue
 * applies, always clearing its pending entry.
 */
package app.voice2

import android.util.Log
import java.util.concurrent.CancellationException

class WakeCueScanner(
    private val owner: SatelliteController,
    private val uri: String
) {
    suspend operator fun invoke() {
        val speechFree: Boolean? = try {
            WakeCueAnalyzer.isSpeechFree(owner.context, uri, owner.preRollLoader.value)
        } catch (e: CancellationException) {
            // On cancellation both entries are removed and the exception is rethrown, so no result
            // is recorded.
            WakeCueCache.rescueByUri.remove(uri)
            WakeCueCache.pending.remove(uri)
            throw e
        } catch (t: Throwable) {
            Log.w("VoiceSatellite", "wake cue scan failed for $uri", t)
            null
        }
        // A failed scan gives null, which counts as false, just like a cue that contains speech.
        val preRollRescue = speechFree == true
        WakeCueCache.rescueByUri[uri] = preRollRescue
        WakeCueCache.pending.remove(uri)
        Log.i("VoiceSatellite", "wake cue $uri speechFree=$speechFree -> preRollRescue=$preRollRescue")
    }
}
