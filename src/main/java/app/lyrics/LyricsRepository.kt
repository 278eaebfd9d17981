package app.lyrics

import android.content.Context
import app.jalnovia.SyncedLyricsFetchAction
import com.example.ava.services.VoiceSatelliteService
import java.util.concurrent.ConcurrentHashMap

/**
 * Lyrics kept by track: the parsed LRC or TTML lines the music server gives for a queue item (else
 * those [LyricsResult] finds), fetched ahead for the tracks next to the current one.
 */
object LyricsRepository {
    private val cache = ConcurrentHashMap<String, List<LrcLine>>()

    /** The cached lines for a queue item's media id, or null when none were fetched. */
    fun getCachedLines(mediaItemId: String): List<LrcLine>? = cache[mediaItemId]

    /** Fetches and caches the synced lyrics of the current queue item and the two after it. */
    suspend fun prefetch(context: Context) {
        val manager = VoiceSatelliteService.instance?.jalnoViaManager ?: return
        val queue = manager.queueItemsFlow.value
        val current = queue.indexOfFirst { it.isCurrent }.coerceAtLeast(0)
        for (item in queue.drop(current).take(3)) {
            if (item.mediaItemId.isBlank() || cache.containsKey(item.mediaItemId)) continue
            val lrc = manager.SyncedLyricsFetchAction(item)
            // Word-timed TTML has <p begin=...> elements; anything else is read as LRC. A track the
            // music server has no lyrics for is looked up by title, artist and duration.
            val lines = if (lrc == null) {
                LyricsResult.lookupWithFallback(context, item.title, (item.durationSec * 1000).toLong(), item.artist, true, true, false, null)?.lines ?: continue
            } else if (lrc.contains("<p ")) LrcParser.parse(lrc) else LyricsUtils.parseLrc(lrc)
            if (lines.isNotEmpty()) cache[item.mediaItemId] = lines
        }
    }
}
