@file:JvmName("LayoutMetricsKt")
@file:JvmMultifileClass

package app.voice.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.functions.ActionHandler
import app.lyrics.LrcLine
import app.lyrics.LyricsSource

/** Shows ([visible] true) or hides what [state] makes visible. */
fun setVisibilityState(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/**
 * The lyrics of the playing track: [label] above the lines, each a [LyricLineItem], the one at
 * [activeIndex] (playing at [timestamp]) current, word by word when the lyrics are word-timed;
 * while [active] the list keeps that line in view. A tap on a line hands the line to
 * [onLineAction], a double tap to [onSecondaryAction]; a tap on the label runs [onClick], a long
 * press [onLongClick]. [metrics] gives the sizes and [spacing] the gap between lines; [layoutMode]
 * 1 (landscape) puts the lines at the start; [lyricsSource] is named under them. Not [enabled],
 * the lines are dimmed; [state], [startTime], [endTime] and [color] are the caller's own.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("LyricLineContent")
@Composable
fun LyricLineContent(
    lines: List<*>,
    lyricsSource: LyricsSource?,
    activeIndex: Int,
    metrics: DetailOverlayMetrics,
    layoutMode: Int,
    label: String,
    enabled: Boolean,
    timestamp: Long,
    active: Boolean,
    state: Int,
    startTime: Long,
    endTime: Long,
    color: Color,
    onLineAction: ActionHandler,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onSecondaryAction: ActionHandler,
    spacing: Dp,
    modifier: Modifier,
) {
    val timed = lines.filterIsInstance<LrcLine>()
    val listState = rememberLazyListState()
    val karaoke = timed.any { it.hasWords() }
    val following = remember { mutableStateOf(true) }
    val tappedIndex = remember { mutableIntStateOf(-1) }
    val previousIndex = remember { mutableIntStateOf(-1) }
    val lineMetrics = CallLayoutMetrics(metrics.lyricsLineHeightDp.dp, Float.fromBits(metrics.lyricsCurrentSp.toInt()).sp, Float.fromBits(metrics.lyricsCurrentLineHeight.toInt()).sp)
    LaunchedEffect(activeIndex, active) {
        // A tapped line is current only until the track moves on to another line.
        tappedIndex.intValue = -1
        if (active && activeIndex >= 0) listState.animateScrollToItem(maxOf(activeIndex - 1, 0))
    }
    val align = if (layoutMode == 1) Alignment.Start else Alignment.CenterHorizontally
    val textAlign = if (layoutMode == 1) TextAlign.Start else TextAlign.Center
    val dim = if (enabled) 1f else 0.5f
    Column(modifier.alpha(dim), horizontalAlignment = align) {
        Text(
            label, Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(horizontal = metrics.contentPaddingH.dp),
            color = color, fontSize = 14.sp,
        )
        LazyColumn(
            Modifier.fillMaxWidth().heightIn(max = metrics.lyricsBlockHeight.dp),
            listState, horizontalAlignment = align, verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            itemsIndexed(timed) { index, line ->
                // The first commit's line: word by word (karaoke) when the lyrics are word-timed.
                Column(Modifier.semantics(mergeDescendants = true) { selected = index == activeIndex }.padding(horizontal = metrics.contentPaddingH.dp)) {
                    LyricLineItem(
                        index, timed, timed, activeIndex, karaoke, !active, timestamp, following, tappedIndex, previousIndex,
                        { onLineAction(it) }, { onSecondaryAction(line) }, lineMetrics, textAlign,
                    )
                }
            }
        }
        if (lyricsSource != null) {
            Text(stringResource(lyricsSource.labelRes), Modifier.padding(horizontal = metrics.contentPaddingH.dp), color = Color.Gray, fontSize = 11.sp)
        }
    }
}
