/*
 * Lays out a header inside BoxWithConstraints. It sizes an icon from the box's max width and
 * height and a settings line height, then hands label, subtitle, bitmap, click handler and a
 * padded full-width modifier to drawLyricsLine. Compact mode changes only the start inset and the
 * bottom gap.
 */
package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BitmapHeaderContent(
    val settings: DetailOverlayMetrics,
    val label: String,
    val compact: Boolean,
    val subtitle: String,
    val icon: Bitmap,
    val contentDescription: String,
    val onClick: () -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth
        val maxHeight = scope.maxHeight
        val hasLabel = !label.isBlank()
        val lineSize = clampLineOffset(maxWidth, maxHeight, settings.lineHeight(hasLabel))
        // Upper bound for the icon: the line size, limited by the box and never below 1.dp
        val sizeLimit = minOf(lineSize, minOf(maxWidth * 0.36f, maxHeight * 0.28f)).coerceAtLeast(1.dp)
        // The icon aims for 46% of lineSize with a 64.dp floor, both capped by sizeLimit. For
        // example, a 400x300.dp box with lineSize 100.dp gives sizeLimit min(100, 144, 84) = 84.dp
        // and iconSize max(46, 64) = 64.dp.
        val iconSize = maxOf(minOf(lineSize * 0.46f, sizeLimit), minOf(64.dp, sizeLimit)).coerceAtMost(sizeLimit)
        val intensity5 = when (compact) {
            true -> CompactLabelInset
            false -> 0.dp
        }
        val compactGap = when (compact) {
            true -> 8.dp
            false -> settings.metaLyricsGap
        }
        drawLyricsLine(
            settings, subtitle, label, icon, contentDescription, iconSize, onClick, Modifier.fillMaxWidth(1f)
                .padding(start = intensity5, bottom = compactGap),
            false, true
        )
    }
}
