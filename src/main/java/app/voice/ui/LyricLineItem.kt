/*
 * Renders one lyric row. Blank lines that are not interludes are skipped, and the rest fade by
 * their distance from the current index. A 0..1 progress is derived from the playback position,
 * either word by word or by revealing the whole line over its span. Karaoke mode hands everything
 * to KaraokeText; otherwise a plain Text is drawn and masked by progress when the line reveals. A
 * tap writes the shared index states and reports the line, and a double tap calls onLineClick.
 */
package app.voice.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.lyrics.LrcLine
import app.lyrics.LyricsUtils
import kotlin.math.abs

@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun LyricLineItem(
    index: Int,
    lines: List<LrcLine>,
    timedLines: List<LrcLine>,
    currentIndex: Int,
    karaokeMode: Boolean,
    hasManualScroll: Boolean,
    playbackPositionMs: Long,
    lyricsListState: MutableState<Boolean>,
    currentIndexState: MutableIntState,
    previousIndexState: MutableIntState,
    onTimedLineClick: (LrcLine) -> Unit,
    onLineClick: () -> Unit,
    metrics: CallLayoutMetrics,
    lyricsAlignment: TextAlign,
) {
    val line = lines[index]
    val text = line.text
    val words = line.words
    var lineStartMs = line.timeMs
    // Blank lines render nothing unless isInterlude keeps them for this index.
    if (text.isBlank() && !LyricsUtils.isInterlude(index, timedLines)) {
        return
    }

    // A row counts as current if it matches either the playback index or the tapped index in
    // currentIndexState, so two rows can be current at once.
    val isCurrent = index == currentIndex || index == currentIndexState.intValue
    // With currentIndex 5, row 5 gets 1, rows 4 and 6 get 0.5, rows 3 and 7 get 0.34, and all
    // others get 0.22. Distance uses currentIndex only; when neither index is set, every row gets
    // 0.36.
    var alpha = when {
        currentIndex < 0 && currentIndexState.intValue < 0 -> 0.36f
        isCurrent -> 1f
        abs(index - currentIndex) == 1 -> 0.5f
        abs(index - currentIndex) == 2 -> 0.34f
        else -> 0.22f
    }
    if (karaokeMode) {
        alpha = animateFloatAsState(
            targetValue = alpha,
            animationSpec = tween(durationMillis = 520, easing = LyricsEasing),
            label = "karaokeLineAlpha",
        ).value
    }
    val lineText = lyricDisplayText(index, timedLines)
    // && binds tighter than ||, so a current karaoke line reveals whole when it is blank, or when
    // it lacks word timings and there is no manual scroll. Non-blank lines with words take word
    // timing instead.
    val wordTimed = karaokeMode && isCurrent && !text.isBlank() && line.hasWords()
    val lineReveal = karaokeMode && isCurrent && (text.isBlank() || !line.hasWords() && !hasManualScroll)
    val highlighted = wordTimed || lineReveal
    if (wordTimed && words != null) {
        val firstWord = words.firstOrNull()
        if (firstWord != null) {
            lineStartMs = firstWord.beginMs
        }
    }
    // Only a non-blank, non-word-timed last line gets a fixed 2000 ms span. Every other case asks
    // getLineEndTime and clamps the end to at least one millisecond past the start.
    val lineEndMs = when {
        wordTimed -> LyricsUtils.getLineEndTime(index, timedLines).coerceAtLeast(lineStartMs + 1L)
        text.isBlank() -> LyricsUtils.getLineEndTime(index, timedLines).coerceAtLeast(lineStartMs + 1L)
        timedLines.getOrNull(index + 1) == null -> lineStartMs + 2000L
        else -> LyricsUtils.getLineEndTime(index, timedLines).coerceAtLeast(lineStartMs + 1L)
    }
    val durationMs = (lineEndMs - lineStartMs).coerceAtLeast(1L)
    val stretch = if (lineReveal && !text.isBlank() && needsSlowReveal(text)) 1.22f else 1f
    var positionMs = playbackPositionMs
    // Start 10000, position 11000 and stretch 1.22 give 10000 + 1220 = 11220, capped at lineEndMs.
    if (!wordTimed && stretch > 1.001f && lineEndMs > lineStartMs && positionMs > lineStartMs) {
        // Stretched lines advance faster than playback but stop at the line end
        positionMs = (lineStartMs + ((positionMs - lineStartMs) * stretch).toLong()).coerceAtMost(lineEndMs)
    }
    var progress = when {
        wordTimed -> wordProgress(words ?: emptyList(), positionMs)
        lineReveal -> {
            // Start 10000, duration 4000 and position 11000 give 0.25. Non-blank text maps this
            // through LyricsUtils.progressAt, while blank lines use it as is.
            val fraction = ((positionMs - lineStartMs).toFloat() / durationMs).coerceIn(0f, 1f)
            if (text.isBlank()) fraction else LyricsUtils.progressAt(text, fraction)
        }
        else -> 0f
    }
    if (!wordTimed && !lineReveal) {
        progress = 0f
    }

    val annotatedText = AnnotatedString(lineText)
    // Keeps the last layout from onTextLayout, so the mask measures the laid-out text and falls
    // back to the draw area width before the first layout.
    val textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
    val interactionSource = remember(index) { MutableInteractionSource() }
    // A single tap sets lyricsListState to false, saves the old tapped index into
    // previousIndexState, stores this index, and then reports the line.
    val clickModifier = Modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = null,
        onDoubleClick = onLineClick,
        onClick = {
            lyricsListState.value = false
            previousIndexState.intValue = currentIndexState.intValue
            currentIndexState.intValue = index
            onTimedLineClick(line)
        },
    )

    if (karaokeMode) {
        KaraokeText(
            annotatedText,
            line.words,
            if (isCurrent) positionMs else 0L,
            metrics,
            lyricsAlignment,
            isCurrent,
            Color.White.copy(alpha = alpha),
            wordTimed,
            highlighted,
            progress,
            clickModifier,
        )
    } else {
        // Offscreen compositing keeps the DstOut rectangle erasing only this row's pixels. With a
        // 300 px layout and progress 0.4, the rectangle starts at x 120 and runs to the right
        // edge, leaving the unreached text at 40% of its alpha.
        val revealModifier = if (lineReveal && !isRevealDisabled) {
            Modifier
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    drawContent()
                    // Dim the part of the line that playback has not reached yet
                    val revealedWidth = (textLayout.value?.size?.width?.toFloat() ?: size.width) * progress
                    drawRect(
                        color = Color.Black,
                        topLeft = Offset(revealedWidth, 0f),
                        alpha = 0.6f,
                        blendMode = BlendMode.DstOut,
                    )
                }
        } else {
            Modifier
        }
        Text(
            text = annotatedText,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = metrics.lyricsLineMinHeight)
                .then(revealModifier)
                .then(clickModifier),
            color = Color.White.copy(alpha = alpha),
            fontSize = metrics.lyricsFontSize,
            fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal,
            textAlign = lyricsAlignment,
            lineHeight = metrics.lyricsLineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            onTextLayout = { textLayout.value = it },
        )
    }
}
