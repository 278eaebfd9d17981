/*
 * Lazy-list item content that places one LyricsSourceLabel in a full-width box, one expanded
 * lyrics line tall (lyricsExpandedLineHeightDp).
 */
package app.voice.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lyrics.LyricsSource

class SectionItem(
    private val state: DetailOverlayMetrics,
    private val position: Int,
    private val section: LyricsSource,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Alignment follows position: 3 or 4 centre the label, 2 or 6 push it to the end, and any
        // other value, such as 5, keeps it at the start.
        Box(
            modifier = Modifier.fillMaxWidth().height(state.lyricsExpandedLineHeightDp.dp),
            contentAlignment = if (position == 3 || position == 4) Alignment.Center else if (position == 6 || position == 2) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
            LyricsSourceLabel(section, state, position, Modifier.fillMaxWidth())
        }
    }
}
