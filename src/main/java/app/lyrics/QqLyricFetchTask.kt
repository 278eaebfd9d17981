/*
 * Searches for a track through UpdateInfo and, depending on kind, returns either lyric text or a
 * song mid. For lyric text it walks at most the first five results, fetching and parsing each
 * lyric and discarding empty or pure-music ones. It then uses the track duration to reject or rank
 * the candidates. For a mid it picks the first result whose interval roughly matches the duration.
 * Both paths return null on a blank title or no results. They also return null on a
 * non-cancellation exception, which is logged.
 */
package app.lyrics

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs
import java.util.concurrent.CancellationException

/**
 * Coroutine body that resolves and fetches QQ Music lyrics.
 */
class QqLyricFetchTask(
    val title: String,
    val client: UpdateInfo,
    val artist: String,
    val durationMs: Long,
    val album: String,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** kind chooses which body runs: 0 returns lyric text, 1 returns a song mid. */
    override suspend fun invoke(p1: CoroutineScope): Any? = invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                if (title.isBlank()) return null
                try {
                    val songs = UpdateInfo.searchSongs(client, title, artist, durationMs, album)
                    if (songs.isEmpty()) {
                        Log.i(
                            "QqMusicLyricsClient",
                            "No confident lyric match for '$title' / '$artist' / '$album'",
                        )
                        return null
                    }
                    // Starting at Long.MAX_VALUE makes the first candidate that passes the timing
                    // check always become bestFitLyric. The strict comparison keeps the earlier
                    // candidate on ties.
                    var firstFitRank = Long.MAX_VALUE
                    var bestFitLyric: String? = null
                    var firstFitLyric: String? = null
                    songs.take(5).forEach { song ->
                        val mid = song.optString("mid").takeIf { it.isNotBlank() } ?: return@forEach
                        val lrcText = UpdateInfo.fetchLyric(client, mid) ?: return@forEach
                        val parsed = LyricsUtils.parseLrc(lrcText)
                        if (parsed.isEmpty() || parsed.all { it.text.isBlank() }) return@forEach
                        if (LyricsUtils.isPureMusicPlaceholder(parsed)) return@forEach
                        // This is set before the timing check, so it holds the first usable lyric
                        // even when its timing does not fit.
                        if (firstFitLyric == null) {
                            firstFitLyric = lrcText
                        }
                        if (
                            durationMs > 0 &&
                            !LyricsUtils.isTimingValid(parsed, durationMs)
                        ) {
                            Log.i(
                                "QqMusicLyricsClient",
                                "Lyric mid=$mid rejected by duration fit " +
                                    "(track=${durationMs}ms last=${LyricsUtils.maxEndTime(parsed)}ms); " +
                                    "trying next",
                            )
                            return@forEach
                        }
                        // Lyric fits the track; among fitting candidates prefer the tightest
                        // duration match.
                        val lyricEnd = LyricsUtils.maxEndTime(parsed)
                        // With an unknown duration the delta is 0, so the check below returns the
                        // candidate at once.
                        val fitDelta = if (durationMs > 0) {
                            abs(lyricEnd - durationMs)
                        } else {
                            0L
                        }
                        if (fitDelta < firstFitRank) {
                            Log.i(
                                "QqMusicLyricsClient",
                                "Lyric mid=$mid candidate delta=${fitDelta}ms " +
                                    "(track=${durationMs}ms last=${lyricEnd}ms)",
                            )
                            firstFitRank = fitDelta
                            bestFitLyric = lrcText
                        }
                        // A fitting lyric that also aligns tightly with the track wins
                        // immediately; otherwise keep trying a few more candidates.
                        if (
                            durationMs <= 0 ||
                            fitDelta <= 4000L
                        ) {
                            // For a 200000 ms track, a lyric ending at 197000 gives delta 3000 and
                            // returns here. One ending at 190000 gives 10000 and is only kept as
                            // best while later results are tried.
                            return lrcText
                        }
                    }
                    // With a known duration, a lyric that failed the timing check is never
                    // returned; null is returned instead.
                    bestFitLyric?.let { return it }
                    if (durationMs > 0) {
                        Log.i(
                            "QqMusicLyricsClient",
                            "No QQ lyric candidate fits duration for '$title' / '$artist'",
                        )
                        return null
                    }
                    return firstFitLyric
                } catch (ce: CancellationException) {
                    // This is rethrown ahead of the generic handler, so coroutine cancellation
                    // propagates instead of being logged as a failure.
                    throw ce
                } catch (e: Exception) {
                    Log.w("QqMusicLyricsClient", "QQ lyrics fetch failed for $title / $artist", e)
                }
                return null
            }

            else -> {
                if (title.isBlank()) return null
                try {
                    val songs = UpdateInfo.searchSongs(client, title, artist, durationMs, album)
                    if (songs.isNotEmpty()) {
                        // A result is accepted unless the duration is at least 30 s, the interval
                        // is positive and they differ by more than 12 s. For example, 180000 ms
                        // against interval 195 differs by 15000 and is skipped. If none qualify,
                        // the first result is used.
                        val chosen = songs.firstOrNull { song ->
                            val intervalSec = song.optInt("interval", 0)
                            !(durationMs >= 30000 &&
                                intervalSec > 0 &&
                                abs(intervalSec * 1000L - durationMs) > 12000L)
                        } ?: songs.first()
                        val mid = chosen.optString("mid")
                        // A blank mid on the chosen result yields null, and other results are not
                        // tried.
                        if (mid.isNotBlank()) {
                            return mid
                        }
                    }
                } catch (ce: CancellationException) {
                    throw ce
                } catch (e: Exception) {
                    Log.w("QqMusicLyricsClient", "QQ mid resolve failed for $title / $artist", e)
                }
                return null
            }
        }
    }
}
