@file:JvmName("LayoutMetricsKt")
@file:JvmMultifileClass

package app.voice.ui

import android.os.SystemClock
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lyrics.LyricsSource

/*
 * LayoutMetricsKt members that the lyrics, alarm, music-browser and settings screens call.
 */

/** The text size of a packed sp value of [DetailOverlayMetrics]. */
private fun packedSp(packed: Long) = Float.fromBits(packed.toInt()).sp

/**
 * One lyric line [width] dp wide, at most [maxLines] lines: the [selected] (current) line at the
 * current size and in full white, the others smaller and muted; dimmed while not [enabled]. A
 * null [text] (a blank line) shows an empty line.
 */
@Composable
fun LyricLine(text: String?, metrics: DetailOverlayMetrics, enabled: Boolean, maxLines: Int, selected: Boolean, width: Float) {
    val alpha = (if (selected) 1f else 0.55f) * (if (enabled) 1f else 0.5f)
    Text(
        text ?: "",
        Modifier.width(width.dp),
        color = Color.White.copy(alpha = alpha),
        fontSize = packedSp(if (selected) metrics.lyricsCurrentSp else metrics.lyricsAdjacentSp),
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        textAlign = TextAlign.Center,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * The name of the lyrics' [source], aligned as the lines of layout [position] are (3 and 4
 * centred, 2 and 6 at the end, others at the start).
 */
@Composable
fun LyricsSourceLabel(source: LyricsSource, metrics: DetailOverlayMetrics, position: Int, modifier: Modifier) {
    val align = when (position) {
        3, 4 -> TextAlign.Center
        2, 6 -> TextAlign.End
        else -> TextAlign.Start
    }
    Text(stringResource(source.labelRes), modifier, color = Color.Gray, fontSize = packedSp(metrics.timeSp), textAlign = align, maxLines = 1)
}

/** The layouts' base unit, in dp. */
const val baseDimension: Float = 16f

/**
 * Rebinds a running position to [position] at the clock time [now]: the shown, the current and
 * the anchor position become [position], the anchor's time [now], and [active] is set.
 */
fun resetState(
    active: MutableState<Boolean>,
    displayed: MutableLongState,
    current: MutableLongState,
    anchorPosition: MutableLongState,
    anchorTime: MutableLongState,
    position: Long,
    now: Long,
) {
    displayed.longValue = position
    current.longValue = position
    anchorPosition.longValue = position
    anchorTime.longValue = now
    active.value = true
}

/** Sets [state] to [value]. */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Whether [state] is set. */
fun getBooleanState(state: MutableState<Boolean>): Boolean = state.value

/** Moves a position [state] to [position] (ms). */
fun setTimestamp(state: MutableLongState, position: Long) {
    state.longValue = position
}

/** Restarts the elapsed-time reference [state] at the clock time [now] (ms). */
fun resetElapsed(state: MutableLongState, now: Long) {
    state.longValue = now
}

/** Whether [flag] is set. */
fun readFlag(flag: MutableState<Boolean>): Boolean = flag.value

/** A tap on a toggle: flips [flag] at most once every 220 ms, [lastTap] holding the last accepted tap's clock time. */
fun requestSeek(flag: MutableState<Boolean>, lastTap: MutableLongState) {
    val now = SystemClock.elapsedRealtime()
    if (now - lastTap.longValue >= 220L) {
        lastTap.longValue = now
        flag.value = !flag.value
    }
}
