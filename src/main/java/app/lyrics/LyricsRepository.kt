package app.lyrics

import android.content.Context
import app.jalnovia.SyncedLyricsFetchAction
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.playerSettingsStore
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
            // music server has no lyrics for is looked up: word-timed first, else by title, artist and duration.
            val lines = if (lrc == null) {
                val durationMs = (item.durationSec * 1000).toLong()
                (LyricsResult.fetchWordSync(item.title, durationMs) ?: getLyricsSmart(item.title, durationMs, item.artist, null, null, context))?.lines ?: continue
            } else if (lrc.contains("<p ")) LrcParser.parse(lrc) else LyricsUtils.parseLrc(lrc)
            if (lines.isNotEmpty()) cache[item.mediaItemId] = lines
        }
    }

    /** The synced LRC of the LRCLIB record that matches the track, or null. */
    suspend fun fetchLrclibLyrics(title: String, artist: String?, album: String?, durationMs: Long, source: String?): String? {
        val context = VoiceSatelliteService.instance?.applicationContext ?: return null
        val candidates = LyricsResult.searchLyrics(context, title, durationMs, artist, album)
        return LyricsResult.matchLyrics(title, artist, durationMs, album, candidates)?.optString("syncedLyrics")
    }

    /** The LRC of the QQ Music song that fits the track, or null. */
    suspend fun fetchQQMusicLyrics(artist: String?, album: String?, durationMs: Long, source: String?, title: String): String? {
        val context = VoiceSatelliteService.instance?.applicationContext ?: return null
        val base = PlayerSettingsStore(context.playerSettingsStore).get().lyricsQqUrl
        return UpdateInfo(base).fetchLyrics(title, artist.orEmpty(), durationMs, album.orEmpty())
    }

    /** True when the track's lyrics are held in memory. */
    suspend fun isCached(title: String, durationMs: Long): Boolean = LyricsResult.cacheLyrics(title, durationMs) != null

    /** The track's lyrics held in memory or saved in its file, or null. */
    suspend fun getLyricsLineLevel(artist: String?, album: String?, durationMs: Long, source: String?, title: String, context: Context): LineLyrics? =
        LyricsResult.cacheLyrics(title, durationMs) ?: LyricsResult.loadLyrics(context, title, durationMs, artist, album)

    /** The track's lyrics held in memory, its word-timed ones first when [preferSynced]; null when none. */
    suspend fun getCached(title: String, artist: String, album: String, durationMs: Long, preferSynced: Boolean): LineLyrics? =
        (if (preferSynced) LyricsResult.cachedWordSync(title, durationMs) else null) ?: LyricsResult.cacheLyrics(title, durationMs)

    /**
     * The lyrics view's lookup ([app.voice.ui.ResultFetcher]): the track's word-timed lyrics first when
     * [preferSynced], only those when [requireSynced], else its lyrics by [getLyrics]; empty when none.
     */
    suspend fun fetch(title: String, artist: String, durationMs: Long, album: String, preferSynced: Boolean, requireSynced: Boolean, useCache: Boolean, context: Context): LineLyrics =
        (if (preferSynced) LyricsResult.fetchWordSync(title, durationMs) else null)
            ?: (if (requireSynced) null else getLyrics(artist.ifBlank { null }, album.ifBlank { null }, durationMs, null, title, useCache, context))
            ?: LineLyrics(emptyList(), null)

    /** The track's lyrics from LRCLIB (cached ones first when [useCache]), retried without the artist. */
    suspend fun getLyrics(artist: String?, album: String?, durationMs: Long, source: String?, title: String, useCache: Boolean, context: Context): LineLyrics? =
        LyricsResult.lookupWithFallback(context, title, durationMs, artist, useCache, true, !useCache, album)
}
