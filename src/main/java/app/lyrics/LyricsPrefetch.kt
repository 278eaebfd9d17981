/*
 * Returns lyrics by first trying getLyricsLineLevel. Unless forceRefresh is set or isCached
 * reports a hit, getLyricsWithFallbackParallel runs alongside it as a prefetch. A line-level hit
 * cancels the prefetch, and forceRefresh goes straight to getLyrics with false. Otherwise a
 * non-empty prefetch result is reused, or else getLyrics runs with true.
 */
package app.lyrics

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun LyricsRepository.getLyricsSmart(
    title: String,
    durationMs: Long,
    artist: String? = null,
    album: String? = null,
    source: String? = null,
    context: Context,
    forceRefresh: Boolean = false,
): LineLyrics? = coroutineScope {
    var prefetchedFull: Deferred<LineLyrics?>? = null
    if (!forceRefresh && !isCached(title, durationMs)) prefetchedFull = async { getLyricsWithFallbackParallel(title, durationMs, artist, album, source) }

    val lineLevel = getLyricsLineLevel(artist, album, durationMs, source, title, context)
    if (lineLevel != null) {
        prefetchedFull?.cancel()
        return@coroutineScope lineLevel
    }
    if (forceRefresh) {
        prefetchedFull?.cancel()
        return@coroutineScope getLyrics(artist, album, durationMs, source, title, false, context)
    }

    val reusedPrefetch = try {
        prefetchedFull?.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("LyricsRepository", "Prefetched line-level await error for $title", e)
        null
    }?.takeIf { it.lines.isNotEmpty() }
    if (reusedPrefetch != null) return@coroutineScope reusedPrefetch

    return@coroutineScope getLyrics(artist, album, durationMs, source, title, true, context)
}
