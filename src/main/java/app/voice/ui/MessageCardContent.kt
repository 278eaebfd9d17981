/*
 * Lays out a message card inside a BoxWithConstraints. It sizes a square cover from the height
 * left after the text, control and gap rows. It then stacks the cover, a time and progress label,
 * lyrics when there are any, a progress bar and action buttons. The cover size is reused as the
 * width of the label and lyrics so their edges line up with the cover.
 */
package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

@Composable
internal fun BoxWithConstraintsScope.MessageCardContent(
    lines: List<String>,
    metrics: CueOverlayMetrics,
    totalTimeText: String,
    imageBitmap: Bitmap?,
    contentDescription: String,
    fillImage: Boolean,
    onFillImageClick: () -> Unit,
    positionText: String,
    progressText: String,
    highlightState: State<Int>,
    positionMs: Long,
    durationMs: Long,
    onPositionChange: (Long) -> Unit,
    isPlaying: Boolean,
    statusText: String,
    enabled: Boolean,
    onCopyClick: () -> Unit,
    onShare: () -> Unit,
    onMessageClick: () -> Unit,
    onRetryClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Whether there are lines decides the compact label and whether the lyrics panel and its gap
    // are shown.
    val empty = lines.isEmpty()
    val hasLines = !empty
    // Height taken by the text rows, gaps and progress row below the cover
    val reserved = metrics.titleLineHeight.value * 1.25f +
            (metrics.headerHeight.value + metrics.mainLineGap.value) +
            metrics.actionsTopGap.value + metrics.subBottomPad.value + metrics.progressTopGap.value
    // Subtracts the reserved height from the box height and keeps at least 1 dp, so the sizing
    // call never gets zero or a negative value. For example, 600 dp minus 180 dp reserved gives
    // 420 dp.
    val availableHeight = (maxHeight.value - reserved).dp.coerceAtLeast(1.dp)
    // Receives both hasLines and its opposite, plus whether the total time text has any non-blank
    // characters. The result is used as both the cover size and the width of the rows below it.
    val imageSize = computeSheetHeight(
        maxWidth,
        availableHeight,
        metrics,
        hasLines,
        empty,
        !totalTimeText.isBlank()
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weighted spacer takes all spare height, so the stack below sits at the bottom of
        // the card.
        Spacer(Modifier.weight(1f))

        // The bottom padding is cut to 65% of the metric. The fill click handler is passed only
        // when fillImage is true, otherwise null.
        HoverSectionContent(
            imageBitmap,
            contentDescription,
            metrics.contentPaddingTop,
            metrics.contentPaddingBottom * 0.65f,
            if (fillImage) onFillImageClick else null,
            androidx.compose.foundation.layout.a_2.c(Modifier.size(imageSize))
        )

        Spacer(Modifier.height(metrics.coverBottomGap))

        // In compact form when there are no lines, with the same width as the cover.
        LyricsSourceLabel(
            positionText,
            totalTimeText,
            progressText,
            metrics,
            3,
            empty,
            compact = empty,
            modifier = Modifier.width(imageSize)
        )

        if (!empty) {
            Spacer(Modifier.height(6.dp))
            LyricsPanel(
                lines,
                highlightState,
                metrics,
                3,
                contentDescription,
                null,
                expanded = true,
                modifier = Modifier.width(imageSize)
            )
        }

        // The progress bar reports drags through onPositionChange.
        Spacer(Modifier.height(metrics.progressTopGap))
        showPlaybackProgress(positionMs, durationMs, metrics, onPositionChange, null)

        Spacer(Modifier.height(metrics.actionsTopGap))
        // The action row comes last and receives every click callback.
        VoiceOverlay(
            isPlaying,
            statusText,
            enabled,
            metrics,
            onCopyClick,
            onShare,
            onMessageClick,
            onRetryClick,
            onCloseClick,
            null
        )
    }
}
