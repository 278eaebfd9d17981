/*
 * Fetches line lyrics from LRCLIB and QQ Music at the same time inside one coroutine scope and
 * merges whatever each returns through LyricsResult.of. Only when both results are null does it
 * wait 450 ms and run both fetches one more time.
 */
package app.lyrics

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun LyricsRepository.getLyricsWithFallbackParallel(
    title: String,
    durationMs: Long,
    artist: String? = null,
    album: String? = null,
    source: String? = null,
): LineLyrics? = coroutineScope {
    val lrclibDeferred = async { fetchLrclibLyrics(title, artist, album, durationMs, source) }
    val qqDeferred = async { fetchQQMusicLyrics(artist, album, durationMs, source, title) }
    // Any non-cancellation exception from await is logged and turned into null, so the other
    // source's result can still be used. CancellationException is rethrown so that cancelling the
    // caller still stops this scope.
    val lrclib = try {
        lrclibDeferred.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("LyricsRepository", "LRCLIB await error for $title", e)
        null
    }
    val qq = try {
        qqDeferred.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("LyricsRepository", "QQ await error for $title", e)
        null
    }
    if (qq != null || lrclib != null) {
        return@coroutineScope LyricsResult.of(durationMs, lrclib, qq, title)
    }

    // Both sources came back empty: wait briefly and query both once more
    Log.d("LyricsRepository", "Both sources miss for $title; retrying both once")
    delay(450L)
    val lrclibRetryDeferred = async { fetchLrclibLyrics(title, artist, album, durationMs, source) }
    val qqRetryDeferred = async { fetchQQMusicLyrics(artist, album, durationMs, source, title) }
    val lrclibRetry = try {
        lrclibRetryDeferred.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    val qqRetry = try {
        qqRetryDeferred.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    // The retry's outcome is returned as is, even if both results are null again, and there is no
    // third attempt.
    LyricsResult.of(durationMs, lrclibRetry, qqRetry, title)
}
