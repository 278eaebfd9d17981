/*
 * Loads lyrics for the current track into Compose state in two passes. A cached result from
 * LyricsRepository is shown at once; then a fetch runs and replaces the lines if the track has not
 * changed meanwhile. loadedKey records which track the shown lines belong to. Pinned lines and
 * their key are cleared on a track change unless isPinned is set. A blank track id or forceClear
 * wipes all of this state and returns before any lookup.
 */
package app.voice.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.lyrics.LineLyrics
import app.lyrics.LrcLine
import app.lyrics.LyricsRepository
import app.lyrics.LyricsSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ResultFetcher(
    private val trackId: String,
    private val forceClear: Boolean,
    private val trackKey: String,
    private val title: String,
    private val artist: String,
    private val album: String,
    private val durationMs: Long,
    private val preferSynced: Boolean,
    private val context: Context,
    private val lines: MutableState<List<LrcLine>>,
    private val source: MutableState<LyricsSource?>,
    private val pinnedLines: MutableState<List<LrcLine>>,
    private val pinnedSource: MutableState<String?>,
    private val pinnedKey: MutableState<String>,
    private val loadedKey: MutableState<String>,
    private val errorText: MutableState<String>,
    private val loadedSynced: MutableState<Boolean>,
    private val isPinned: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (trackId.isBlank() || forceClear) {
            lines.value = emptyList()
            source.value = null
            pinnedLines.value = emptyList()
            pinnedSource.value = null
            pinnedKey.value = ""
            loadedKey.value = ""
            errorText.value = ""
            return
        }

        // sameKey compares against the track whose lines are currently shown. A new track drives
        // the resets below and changes the fetch flags.
        val sameKey = trackKey == loadedKey.value
        val keyChanged = !sameKey
        // A negative duration is passed as 0, both here and to fetch.
        val cached = LyricsRepository.getCached(
            title,
            artist,
            album,
            if (durationMs < 0L) 0L else durationMs,
            preferSynced
        )
        if (cached != null && cached.lines.isNotEmpty()) {
            lines.value = cached.lines
            source.value = cached.source
            if (!sameKey) {
                loadedKey.value = trackKey
                loadedSynced.value = preferSynced
                errorText.value = ""
                if (!isPinned.value) {
                    pinnedLines.value = emptyList()
                    pinnedSource.value = null
                    pinnedKey.value = ""
                }
            }
        } else if (!sameKey) {
            // There is no usable cache for a new track, so it claims the key and clears the old
            // lines; stale lyrics don't stay on screen while fetching.
            loadedKey.value = trackKey
            lines.value = emptyList()
            source.value = null
            loadedSynced.value = false
            errorText.value = ""
            if (!isPinned.value) {
                pinnedLines.value = emptyList()
                pinnedSource.value = null
                pinnedKey.value = ""
            }
            // Short wait while the artist is still blank
            if (artist.isBlank()) {
                delay(450L)
            }
        }

        // Example: with preferSynced true after a plain load, syncModeChanged is true, so
        // requireSynced asks for synced lyrics. A new track with no cache and no word-timed lines
        // also requires synced.
        val syncModeChanged = preferSynced && !loadedSynced.value
        val hasTimedLines = lines.value.any { it.hasWords() }
        val requireSynced = preferSynced &&
            (syncModeChanged || keyChanged && !hasTimedLines && cached == null)

        val result = try {
            LyricsRepository.fetch(
                title,
                artist,
                if (durationMs < 0L) 0L else durationMs,
                album,
                preferSynced,
                requireSynced,
                !keyChanged || cached != null,
                context
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates. Any other
            // failure becomes an empty result, which is handled below.
            throw e
        } catch (e: Exception) {
            LineLyrics(emptyList(), null)
        }

        loadedSynced.value = preferSynced
        // If loadedKey has moved to another track during the fetch, this result is discarded.
        if (trackKey == loadedKey.value) {
            if (result.lines.isNotEmpty()) {
                lines.value = result.lines
                source.value = result.source
            } else if (isPinned.value && cached == null) {
                // pinnedOther is true when the pins belong to a different, non-empty key. In that
                // case an empty fetch clears both the shown and the pinned lines.
                val pinnedOther = pinnedKey.value.length > 0 && pinnedKey.value != trackKey
                if (keyChanged || pinnedOther) {
                    lines.value = emptyList()
                    source.value = null
                    pinnedLines.value = emptyList()
                    pinnedSource.value = null
                    pinnedKey.value = ""
                }
            }
        }
    }
}
