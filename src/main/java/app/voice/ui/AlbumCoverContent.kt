/*
 * Lays out the body of a detail overlay as a composable that takes an AnimatedContentScope and a
 * flag. When the flag is false, it fills a BoxWithConstraints with CompactDetailContent built from
 * the cover and text fields. When it is true, it splits a Row between DetailMetadataContent on the
 * left and CoverTrackListSection on the right. Every input is fixed when the object is built, and
 * the scope argument is not read in this body.
 */
package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lyrics.TrackListController

class AlbumCoverContent(
    val modifier: Modifier,
    val layout: DetailOverlayMetrics,
    val mainCoverBitmap: Bitmap?,
    val displayAlbumTitle: String,
    val mainCoverOnClick: (() -> Unit)?,
    val titleText: String,
    val subtitleText: String,
    val extraText: String,
    val tracks: List<*>,
    val trackState: State<*>,
    val trackController: TrackListController,
    val trackSelectionEnabled: Boolean,
    val onTrackSelected: (Int) -> Unit,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, isPortraitTrackSwipe: Boolean) {
        // The compact branch gets the full modifier passed by the caller, while the Row branch
        // starts from a plain Modifier.
        if (!isPortraitTrackSwipe) {
            BoxWithConstraints(
                modifier = modifier.fillMaxSize(),
                content = CompactDetailContent(
                    layout,
                    mainCoverBitmap,
                    displayAlbumTitle,
                    mainCoverOnClick,
                    titleText,
                    subtitleText,
                    extraText,
                ),
            )
        } else Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            val metadataSpacing = layout.detailSpacing
            // Row weights 0.72 and 1.28 add up to 2, so the metadata column gets 36% of the width
            // left after unweighted children and the track list gets 64%.
            val metadataModifier = Modifier.weight(0.72f).fillMaxHeight()
            // The start padding is reduced by the cover's own start inset so the cover lines up
            // with the overlay edge, and it is clamped at zero. For example, 16 dp minus 24 dp
            // gives 0 dp rather than a negative padding.
            val startPadding = (layout.startPadding - layout.coverStartInset).coerceAtLeast(0.dp)
            // Only half the column gap sits after the metadata, leaving the track list side to
            // supply any rest.
            val endPadding = layout.columnGap * 0.5f
            DetailMetadataContent(
                layout,
                titleText,
                subtitleText,
                mainCoverBitmap,
                displayAlbumTitle,
                metadataSpacing,
                mainCoverOnClick,
                metadataModifier.padding(
                    start = startPadding,
                    top = layout.topPadding,
                    end = endPadding,
                    bottom = layout.bottomPadding,
                ),
                true,
            )
            // The track list shares the same metrics and album title as the metadata, and
            // selection is gated by trackSelectionEnabled.
            CoverTrackListSection(
                tracks,
                trackState,
                layout,
                5,
                displayAlbumTitle,
                trackController,
                true,
                selectionEnabled = trackSelectionEnabled,
                onTrackSelected = onTrackSelected,
                modifier = Modifier.weight(1.28f).fillMaxHeight(),
            )
        }
    }
}
