package app.voice.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.functions.ActionHandler
import app.home.composable
import app.lyrics.LrcLine
import app.lyrics.LyricsSource
import app.lyrics.LyricsUtils
import com.example.ava.R
import com.example.ava.services.MediaOverlayMemoryCache
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.playerSettingsStore
import kotlinx.coroutines.delay

/**
 * The lyrics view of the now-playing player: the playing track's lyrics (looked up by the first
 * commit's [ResultFetcher] by its title, artist and length, word-timed ones first with the karaoke
 * setting) shown by [LyricLineContent], the line in time with the track's position; a tap on a line
 * seeks there through [seekTo]. Nothing shows while the track has no lyrics.
 */
@Composable
fun NowPlayingLyrics(seekTo: (Long) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current.applicationContext
    var track by remember { mutableStateOf(MediaOverlayMemoryCache.get()) }
    var position by remember { mutableLongStateOf(0L) }
    val karaoke by remember { PlayerSettingsStore(context.playerSettingsStore).enableKaraokeLyrics }.collectAsState(false)
    val lines = remember { mutableStateOf(emptyList<LrcLine>()) }
    val source = remember { mutableStateOf<LyricsSource?>(null) }
    val pinnedLines = remember { mutableStateOf(emptyList<LrcLine>()) }
    val pinnedSource = remember { mutableStateOf<String?>(null) }
    val (pinnedKey, loadedKey, errorText) = remember { List(3) { mutableStateOf("") } }
    val loadedSynced = remember { mutableStateOf(false) }
    val isPinned = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        while (true) {
            val now = MediaOverlayMemoryCache.get()
            track = now
            position = now.positionNow(System.currentTimeMillis())
            delay(TICK_MS)
        }
    }
    val trackKey = track.title + "|" + track.artist + "|" + track.durationMs
    LaunchedEffect(trackKey, karaoke) {
        ResultFetcher(
            track.title, false, trackKey, track.title, track.artist, track.album, track.durationMs, karaoke, context,
            lines, source, pinnedLines, pinnedSource, pinnedKey, loadedKey, errorText, loadedSynced, isPinned,
        ).invoke(this)
    }
    val found = lines.value
    if (found.isEmpty()) return
    val active = LyricsUtils.findLineIndex(found, position)
    val start = found.getOrNull(active)?.timeMs ?: 0L
    val end = found.getOrNull(active + 1)?.timeMs ?: track.durationMs
    val seek = remember(seekTo) { ActionHandler { line -> (line as? LrcLine)?.let { seekTo(it.timeMs) } } }
    composable(
        LyricsContent(
            found, source.value, active, LYRICS_METRICS, 0, stringResource(R.string.mass_api_rail_lyrics), true, position,
            track.isPlaying, 0, start, end, ACCENT.value.toLong(), seek, {}, {}, seek, 8f, modifier, 0, 0,
        ),
    )()
}

private const val TICK_MS = 250L
private val ACCENT = Color(0xFF4FC3F7)

/** A text size as the metrics hold it: the sp unit bit over the float's bits. */
private fun sp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** The now-playing player's sizes: its lyrics block 180 dp high, the current line at 20 sp, the others at 15 sp. */
private val LYRICS_METRICS = DetailOverlayMetrics(
    12f, 8f, 8f, 12f, 12f, 8f, 8f, sp(18f), sp(22f), sp(0f), sp(14f), sp(18f), sp(20f), sp(24f), sp(15f), sp(19f),
    4f, false, 180f, 28f, 8f, sp(20f), sp(26f), sp(15f), sp(20f), 96f, 96f, 12f, 8f, 12f, sp(18f), sp(22f), sp(14f), sp(18f), sp(0f),
    32f, 10f, 16f, sp(24f), sp(30f), sp(17f), sp(22f), 12f, 12f, sp(12f), 4f, 4f, 56f, 28f, 24f, 8f, 0.8f, 0.9f, 16f, 8f, 16f, 0.45f, 0.5f, 0f,
)
