package app.voice.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lyrics.LyricsSource

/**
 * Renders the lyrics source header and the lyric lines as `LazyList` items, laid out with
 * [DetailOverlayMetrics].
 */

private class LazyListContent(
    val header: LyricsSource?,
    val sourceLabel: String,
    val entries: List<String>,
    val metrics: DetailOverlayMetrics,
    val topPadding: Int,
    val bottomPadding: Int,
    val isCompact: Boolean,
    val isEnabled: Boolean,
    val maxWidth: Long,
    val scrollState: MutableState<Boolean>,
    val currentIndexState: MutableIntState,
    val previousIndexState: MutableIntState,
    val footer: (Int) -> Unit,
    val onItemClick: () -> Unit,
) {
    operator fun LazyListScope.invoke() {
        // Copied to a local so the item lambda captures the non-null value.
        val headerValue = header
                if (headerValue != null) {
                    item(key = "$sourceLabel|source") {
                        SectionItem(
                            metrics = metrics,
                            topPadding = topPadding,
                            header = headerValue
                        )
                    }
                }
                // Every key starts with sourceLabel, so lines from different sources never share a
                // key. Lines are keyed by their position and text, so LazyList keys stay unique
                // even when entries repeat within one source.
                itemsIndexed(
                    items = entries,
                    key = { index, entry -> "$sourceLabel|$index|$entry" },
                ) { _, entry ->
                    LyricLineItem(
                        line = entry,
                        rows = entries,
                        bottomPadding = bottomPadding,
                        isCompact = isCompact,
                        isEnabled = isEnabled,
                        maxWidth = maxWidth,
                        scrollState = scrollState,
                        currentIndexState = currentIndexState,
                        previousIndexState = previousIndexState,
                        footer = footer,
                        onItemClick = onItemClick,
                        layoutState = metrics,
                        topPadding = topPadding
                    )
                }
            }
}
