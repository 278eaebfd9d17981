/*
 * Picks the expanded or compact call panel and passes both the same track, lyrics, status and
 * playback inputs and callbacks. When visible is true, the expanded panel fills a
 * BoxWithConstraints and receives expandedState itself. Otherwise the compact panel sits in a
 * full-size Box inset by CompactPanelPadding and receives only expandedState.value. That value is
 * read here during composition, so a change to it recomposes this function.
 */
package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.lyrics.LrcLine
import app.lyrics.LyricsSource

@Composable
internal fun AnimatedContentScope.AnimatedCallPanel(
    visible: Boolean,
    expandedMetrics: CallLayoutMetrics,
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
    compactMetrics: CallLayoutMetrics,
) {
    // Each branch takes its own metrics object, expandedMetrics or compactMetrics, and nothing
    // else differs in what it is given.
    if (visible) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            ExpandedCallPanel(
                expandedMetrics, title, subtitle, caption, artwork, lines, lyricsSource, statusText, detailText,
                onClose, playing, positionMs, progressState, durationMs, sourceName, loading, onPlayPause,
                onPrevious, onNext, onSeekBack, onSeekForward, onSeek, showLyrics, karaokeMode, expandedState,
            )
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(CompactPanelPadding),
        ) {
            // Arguments are positional and ordered differently from the expanded call: the
            // expanded flag follows detailText here. Any change to CompactCallPanel's parameter
            // list must be matched in this order.
            CompactCallPanel(
                compactMetrics, title, subtitle, caption, artwork, lines, lyricsSource, statusText, detailText,
                expandedState.value, onClose, playing, positionMs, progressState, durationMs, sourceName, loading,
                onPlayPause, onPrevious, onNext, onSeekBack, onSeekForward, onSeek, showLyrics, karaokeMode,
            )
        }
    }
}
