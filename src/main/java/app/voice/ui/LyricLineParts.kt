package app.voice.ui

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.lyrics.LrcLine
import app.lyrics.LrcWord
import app.lyrics.LyricsUtils.isCjkChar

/** The sizes of one lyrics line ([LyricLineItem]): its least height, its font size and its line height. */
class CallLayoutMetrics(val lyricsLineMinHeight: Dp, val lyricsFontSize: TextUnit, val lyricsLineHeight: TextUnit)

/** The easing of a karaoke line's fade as it becomes current or stops being it. */
val LyricsEasing: Easing = FastOutSlowInEasing

/** The dimming of a line's unsung part while it plays line by line; on unless this is set. */
const val isRevealDisabled = false

/** The text a line shows: its own, or three dots for an interlude (a blank line that is kept). */
fun lyricDisplayText(index: Int, lines: List<LrcLine>): String {
    val text = lines.getOrNull(index)?.text.orEmpty()
    return if (text.isBlank()) "• • •" else text
}

/**
 * Whether a line is sung slowly, as [app.lyrics.LyricsUtils.estimateDuration] times it: at its slower
 * rate, that of text with at least as many CJK characters as other letters.
 */
fun needsSlowReveal(text: String): Boolean =
    text.count { it.isCjkChar() } >= text.count { it.isLetter() && !it.isCjkChar() }

/** How far (0 to 1) the words are sung at [positionMs]: each word counts alike, the one singing by its own progress. */
fun wordProgress(words: List<LrcWord>, positionMs: Long): Float {
    if (words.isEmpty()) return 0f
    var sung = 0f
    for (word in words) {
        if (positionMs >= word.endMs) {
            sung += 1f
        } else if (positionMs > word.beginMs) {
            sung += (positionMs - word.beginMs).toFloat() / (word.endMs - word.beginMs).coerceAtLeast(1L)
        }
    }
    return (sung / words.size).coerceIn(0f, 1f)
}

/**
 * A lyrics line in karaoke mode: a word-timed line shows its sung [words] (begun by [positionMs]) in
 * full [color] and the rest dimmed; another [highlighted] line dims the part past [progress].
 */
@Composable
fun KaraokeText(
    text: AnnotatedString,
    words: List<LrcWord>?,
    positionMs: Long,
    metrics: CallLayoutMetrics,
    align: TextAlign,
    isCurrent: Boolean,
    color: Color,
    wordTimed: Boolean,
    highlighted: Boolean,
    progress: Float,
    modifier: Modifier,
) {
    val shown = if (wordTimed && words != null) {
        buildAnnotatedString {
            for (word in words) {
                withStyle(SpanStyle(color = if (word.beginMs <= positionMs) color else color.copy(alpha = color.alpha * 0.45f))) { append(word.text) }
            }
        }
    } else {
        text
    }
    Text(
        shown,
        modifier.fillMaxWidth().heightIn(min = metrics.lyricsLineMinHeight).drawWithContent {
            drawContent()
            if (highlighted && !wordTimed) drawRect(Color.Black.copy(alpha = 0.4f), topLeft = Offset(size.width * progress, 0f))
        },
        color = color,
        fontSize = metrics.lyricsFontSize,
        fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal,
        textAlign = align,
        lineHeight = metrics.lyricsLineHeight,
    )
}
