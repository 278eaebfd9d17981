/*
 * Lays out a centred column with a cover tile above the track title, both sized from one cover
 * size worked out from the box's maxWidth and maxHeight. The windowActive flag decides how that
 * size is computed, adds an extra modifier step to the column and shrinks the placeholder icon.
 * isExpanded matters only when windowActive is false.
 */
package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The header block: cover tile above [TrackTitle], with the cover sized from the constraints. */
@Composable
fun BoxWithConstraintsScope.ArtworkHeaderContent(
    windowActive: Boolean,
    style: DensitySpec,
    title: String,
    isExpanded: Boolean,
    coverCornerRadius: Float,
    cover: Bitmap?,
    album: String,
    onTap: () -> Unit,
    genre: String,
    artists: String,
) {
    // Declared var because the expanded branch below may replace it. Both formulas are told
    // whether the title has non-blank text, so an empty or whitespace-only title changes the size.
    var coverSize: Dp =
        if (windowActive) fitsOnOneLine(maxWidth, maxHeight, style, false, true, !title.isBlank())
        else lineHeight(maxWidth, maxHeight, textBlockHeight(style, !title.isBlank()))
    // Runs only when the window is not active and the view is expanded; in every other case the
    // first computed size is kept.
    if (!windowActive && isExpanded) {
        // Bound the cover by the limit derived from the available space.
        coverSize = app.media.C_2.u(coverSize, maxCoverSize(maxWidth, maxHeight, coverCornerRadius)) as Dp
    }
    Column(
        modifier =
            Modifier.fillMaxSize()
                .then(
                    if (windowActive)
                        androidx.compose.foundation.layout.a_2.f(Modifier, CompactCoverPadding, 0.dp)
                    else Modifier
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val cornerSize = style.coverCornerSize
        // The factor scales the style's icon size; for example, a 40.dp placeholder icon becomes
        // 26.dp while windowActive.
        val iconSize =
            if (windowActive) style.placeholderIconSize * 0.65f else style.placeholderIconSize
        ImageOverlay(
            cover,
            album,
            cornerSize,
            iconSize,
            onTap,
            androidx.compose.foundation.layout.a_2.c(Modifier.size(coverSize)),
        )
        Spacer(Modifier.height(style.spacing))
        // The title gets the cover's width, so it keeps the same width as the tile above it.
        TrackTitle(
            genre,
            title,
            artists,
            style,
            3,
            true,
            actionable = true,
            modifier = Modifier.width(coverSize),
        )
    }
}
