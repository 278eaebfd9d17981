/*
 * Sizes and shows a square album cover inside a BoxWithConstraints. It takes the largest side that
 * fits both the width and the height less a small bottom gap, then caps that at an optional
 * maxWidth. It passes the size, corner radius, shadow and click handler on to AlbumCoverBox.
 */
package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CoverArtBox(
    val bitmap: Bitmap?,
    val title: String,
    val layout: DetailOverlayMetrics,
    val showSubtitle: Boolean,
    val onClick: (() -> Unit)?,
    val maxWidth: Dp?,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val clickCoverRadius = layout.coverCornerRadius
        val clickCoverShadowElevation = layout.coverShadowElevation
        // The cover is clickable only when showSubtitle is true; otherwise a null handler is
        // passed.
        val clickCoverOnClick = if (showSubtitle) onClick else null
        val availableWidthForClickCover = scope.maxWidth
        val availableHeightForClickCover = scope.maxHeight
        // Space kept below the cover: 4% of the smaller side, clamped to 2..8 dp
        val coverArtOtherPadding = minOf(availableWidthForClickCover, availableHeightForClickCover) * 0.04f
        val coverArtOtherPaddingClamped = coverArtOtherPadding.coerceIn(2.dp, 8.dp)
        // The side is the smaller of the width and the height minus the gap. For example, at
        // 300×200 dp the gap is 200×0.04 = 8 dp, so the side is min(300, 192) = 192 dp. The result
        // is kept at or above zero on very short boxes.
        val clickCoverWidth = minOf(
            availableWidthForClickCover,
            (availableHeightForClickCover - coverArtOtherPaddingClamped).coerceAtLeast(0.dp),
        )
        // A null maxWidth means no extra cap, so the constraint-derived size is used as is.
        val clickCoverFinalWidth = if (maxWidth != null) minOf(clickCoverWidth, maxWidth) else clickCoverWidth
        val clickCoverModifier = Modifier
            .width(clickCoverFinalWidth)
            .aspectRatio(1f)
        AlbumCoverBox(
            bitmap,
            title,
            clickCoverRadius,
            clickCoverShadowElevation,
            clickCoverOnClick,
            clickCoverModifier,
        )
    }
}
