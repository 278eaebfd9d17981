package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lyrics.LrcLine
import app.lyrics.LyricsSource
import app.lyrics.LyricsUtils
import com.example.ava.R

/*
 * The two now-playing panels that AnimatedCallPanel switches between, written from its one call:
 * the same track, lyrics and playback arguments; [CallLayoutMetrics] sizes their lyric lines.
 */

/** The compact panel's inset inside the area AnimatedCallPanel gives it. */
val CompactPanelPadding = 12.dp

/** m:ss of a position or a length in milliseconds. */
private fun clock(ms: Long): String = (ms.coerceAtLeast(0L) / 1000L).let { "%d:%02d".format(it / 60L, it % 60L) }

/**
 * The expanded panel: close button, artwork, the texts, a seek bar (a bar that runs while
 * [loading]), the transport row and, with [showLyrics], the lyric lines, each tap seeking to its
 * line; a tap on the lyrics' source switches [expandedState], which lets the lyrics fill the
 * panel.
 */
@Composable
internal fun BoxWithConstraintsScope.ExpandedCallPanel(
    metrics: CallLayoutMetrics,
    title: String,
    subtitle: String,
    caption: String,
    artwork: Bitmap,
    lines: List<LrcLine>,
    lyricsSource: LyricsSource,
    statusText: String,
    detailText: String,
    onClose: () -> Unit,
    playing: Boolean,
    positionMs: Long,
    progressState: State<Float>,
    durationMs: Long,
    sourceName: String,
    loading: Boolean,
    onPlayPause: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onSeek: (Long) -> Unit,
    showLyrics: Boolean,
    karaokeMode: Boolean,
    expandedState: MutableState<Boolean>,
) {
    val lyricsShown = showLyrics && lines.isNotEmpty()
    val lyricsExpanded = lyricsShown && expandedState.value
    val dragging = remember { mutableStateOf<Float?>(null) }
    val artworkSize = minOf(maxWidth, maxHeight * 0.4f)
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(sourceName, Modifier.weight(1f), color = Color.Gray, fontSize = 13.sp, maxLines = 1)
            IconButton(onClose) { Icon(Icons.Filled.Close, stringResource(R.string.mass_api_rail_close), tint = Color.White) }
        }
        if (!lyricsExpanded) {
            Image(
                artwork.asImageBitmap(), null,
                Modifier.size(artworkSize).clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop,
            )
        }
        Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(subtitle, color = Color.LightGray, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (caption.isNotBlank()) Text(caption, color = Color.Gray, fontSize = 13.sp, maxLines = 1)
        if (statusText.isNotBlank()) Text(statusText, color = Color.LightGray, fontSize = 13.sp)
        if (detailText.isNotBlank()) Text(detailText, color = Color.Gray, fontSize = 12.sp)
        if (loading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else {
            // The bar follows the finger while dragged and seeks once, on release.
            Slider(
                dragging.value ?: progressState.value.coerceIn(0f, 1f),
                { dragging.value = it },
                Modifier.fillMaxWidth(),
                enabled = durationMs > 0L,
                onValueChangeFinished = {
                    dragging.value?.let { onSeek((it * durationMs).toLong()) }
                    dragging.value = null
                },
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(clock(positionMs), color = Color.Gray, fontSize = 12.sp)
            Text(clock(durationMs), color = Color.Gray, fontSize = 12.sp)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onPrevious) { Icon(Icons.Filled.SkipPrevious, null, tint = Color.White) }
            IconButton(onSeekBack) { Icon(Icons.Filled.FastRewind, null, tint = Color.White) }
            IconButton(onPlayPause, Modifier.size(64.dp)) {
                Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, null, Modifier.size(40.dp), tint = Color.White)
            }
            IconButton(onSeekForward) { Icon(Icons.Filled.FastForward, null, tint = Color.White) }
            IconButton(onNext) { Icon(Icons.Filled.SkipNext, null, tint = Color.White) }
        }
        if (lyricsShown) {
            val current = LyricsUtils.findLineIndex(lines, positionMs)
            val following = remember { mutableStateOf(true) }
            val tapped = remember { mutableIntStateOf(-1) }
            val previous = remember { mutableIntStateOf(-1) }
            LazyColumn(Modifier.fillMaxWidth().weight(1f).heightIn(min = metrics.lyricsLineMinHeight)) {
                itemsIndexed(lines) { index, _ ->
                    LyricLineItem(
                        index, lines, lines, current, karaokeMode, !following.value, positionMs, following, tapped, previous,
                        { onSeek(it.timeMs.coerceAtLeast(0L)) }, {}, metrics, TextAlign.Center,
                    )
                }
            }
            Text(
                stringResource(lyricsSource.labelRes),
                Modifier.clickable { expandedState.value = !expandedState.value },
                color = Color.Gray, fontSize = 11.sp,
            )
        } else {
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * The compact panel: artwork, title and subtitle (or, while [lyricsExpanded], the line sung now),
 * a thin progress bar and the play, next and close buttons.
 */
@Composable
internal fun CompactCallPanel(
    metrics: CallLayoutMetrics,
    title: String,
    subtitle: String,
    caption: String,
    artwork: Bitmap,
    lines: List<LrcLine>,
    lyricsSource: LyricsSource,
    statusText: String,
    detailText: String,
    lyricsExpanded: Boolean,
    onClose: () -> Unit,
    playing: Boolean,
    positionMs: Long,
    progressState: State<Float>,
    durationMs: Long,
    sourceName: String,
    loading: Boolean,
    onPlayPause: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onSeek: (Long) -> Unit,
    showLyrics: Boolean,
    karaokeMode: Boolean,
) {
    val line = if (showLyrics && lyricsExpanded) lines.getOrNull(LyricsUtils.findLineIndex(lines, positionMs))?.text else null
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(artwork.asImageBitmap(), null, Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    line ?: subtitle, color = Color.LightGray, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    fontSize = if (line != null) metrics.lyricsFontSize else 13.sp,
                )
            }
            IconButton(onPlayPause) { Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, null, tint = Color.White) }
            IconButton(onNext) { Icon(Icons.Filled.SkipNext, null, tint = Color.White) }
            IconButton(onClose) { Icon(Icons.Filled.Close, stringResource(R.string.mass_api_rail_close), tint = Color.White) }
        }
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth()) else LinearProgressIndicator({ progressState.value.coerceIn(0f, 1f) }, Modifier.fillMaxWidth())
    }
}
