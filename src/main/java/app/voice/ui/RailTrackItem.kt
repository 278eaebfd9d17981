/*
 * Draws one clickable playlist row for a rail. The row has an icon tile, a two-line text column
 * and a trailing chevron. All sizes and paddings come from the dimens passed in, and a click hands
 * the playlist back through onClick. The row shows the item at index in items, so index must be
 * within the list's range.
 */
package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.jalnovia.MassPlaylist
import com.example.ava.R

@Composable
fun RailTrackItem(
    items: List<MassPlaylist>,
    index: Int,
    dimens: LayoutDimens,
    onClick: (MassPlaylist) -> Unit,
    fallbackTitle: String,
) {
    // Indexing the list throws if index is outside its range.
    val track = items[index]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.cornerRadius))
            .clickable { onClick(track) }
            .padding(horizontal = dimens.horizontalPadding, vertical = dimens.verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(dimens.iconTileSize)
                .clip(RoundedCornerShape(dimens.iconTileCornerRadius))
                .background(Color.White.copy(alpha = 0.07f)),
            contentAlignment = Alignment.Center,
        ) {
            RailIcon(TrackListIcon, dimens.iconSize, RailForeground.copy(alpha = 0.7f))
        }
        // weight(1f) gives the text column all the width the tile and chevron leave over. This
        // keeps the chevron at the row's end and lets long names ellipsize.
        Column(
            modifier = Modifier
                .padding(start = dimens.textStartPadding, end = dimens.textEndPadding + 5.dp)
                .weight(1f),
        ) {
            Text(
                text = track.name,
                color = RailForeground,
                fontSize = dimens.titleFontSize,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The track count wins; otherwise the description, or the fallback when it is blank.
            val subtitle = track.trackCount?.let {
                // A count of zero still counts as present and shows the formatted count.
                stringResource(R.string.mass_api_rail_tracks_count, it)
            } ?: track.description.ifBlank { fallbackTitle }
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = dimens.spacing * 3f),
                color = RailMutedForeground,
                fontSize = dimens.subtitleFontSize,
            )
        }
        Text(
            text = "›",
            modifier = Modifier.offset(x = (-5).dp, y = 0.dp),
            color = RailForeground.copy(alpha = 0.45f),
            fontSize = dimens.chevronFontSize,
            fontWeight = FontWeight.Light,
        )
    }
}
