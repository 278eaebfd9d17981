/*
 * Lazy-list row for the entry of entries at the index the list passes in. From the track and two
 * shared MutableState values it works out a play URI, whether the row is highlighted and whether
 * it can be clicked. It builds a remembered graphics-layer block (TrackRowLayer) and click handler
 * (TrackRowClick) from the same values. The row shows a zero-padded number, or a spinner when
 * highlighted, then the title and an optional artist line. Sizes scale with style and are clamped
 * to fixed ranges.
 */
package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import app.jalnovia.JalnoViaManager
import app.jalnovia.MassPlaylistTrack

class TrackListItem(
    private val entries: List<MassPlaylistTrack>,
    private val entry: JalnoViaManager?,
    private val style: CardDimensions,
    private val selectedBackground: MutableState<Boolean>,
    private val unselectedBackground: MutableState<String?>,
    private val onSelect: CoroutineScope,
    private val onLongPress: (Any?) -> Unit,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside entries throws here.
        val track = entries[index]
        // Fall back to the item id when it is itself a URI.
        var playUri = track.uri
        // With no uri and an itemId lacking "://", playUri stays empty and the row cannot be
        // clicked.
        if (playUri.isBlank()) {
            playUri = if (track.itemId.contains("://")) track.itemId else ""
        }
        // The highlight key is uri, or itemId whenever uri is blank, even when itemId is not a
        // URI, so a row can be highlighted while not clickable.
        val selected = unselectedBackground.value == (if (!track.uri.isBlank()) track.uri else track.itemId)
        // Clicks need a non-blank playUri, selectedBackground.value false and a non-null entry;
        // any one failing disables the row.
        val clickable = !playUri.isBlank() && !selectedBackground.value && entry != null
        val scale = style.scale
        val cornerRadius = style.cornerRadius
        // Example: scale 1.0 gives 10; scale 0.5 gives 5, raised to 8; scale 2.0 gives 20, capped
        // at 16.
        val verticalPadding = (scale * 10.0f).coerceIn(8.0f, 16.0f)
        // Example: a 32 dp rowIconSize gives 35.2, inside the 28 to 44 range, used as dp for the
        // index column width.
        val indexWidth = (style.rowIconSize.value * 1.1f).coerceIn(28.0f, 44.0f)
        // Example: a 16 sp body size gives 16.96 sp; the caption size below is likewise clamped,
        // to 13 to 20 sp.
        val titleFontSize = (style.bodyFontSize.value * 1.06f).coerceIn(15.0f, 24.0f).sp
        val subtitleFontSize = (style.captionFontSize.value * 1.04f).coerceIn(13.0f, 20.0f).sp
        val rowModifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(cornerRadius))
        val highlightModifier = if (selected) {
            Modifier
                .background(LocalThemeColors.current.accent.copy(alpha = 0.1f), RectangleShape)
                .border(1.dp, LocalThemeColors.current.accent.copy(alpha = 0.28f), RoundedCornerShape(cornerRadius))
        } else {
            Modifier
        }
        // Keyed on selected and selectedBackground so the layer block is rebuilt whenever either
        // changes.
        val layerBlock = remember(selected, selectedBackground) { TrackRowLayer(selectedBackground, selected) }
        // The keys cover every value TrackRowClick captures, so the handler is rebuilt when the
        // track, URI, shared state or any callback changes.
        val onRowClick = remember(
            selectedBackground,
            entry,
            unselectedBackground,
            onSelect,
            onLongPress,
            onClick,
            track,
            playUri,
        ) {
            TrackRowClick(track, entry, playUri, onSelect, selectedBackground, unselectedBackground, onLongPress, onClick)
        }
        // Modifier order matters: clip comes first so the highlight fill is cut to the rounded
        // corners, and clickable precedes padding so the padded area also reacts to touch.
        Row(
            modifier = rowModifier
                .then(highlightModifier)
                .graphicsLayer(layerBlock)
                .clickable(enabled = clickable, onClick = onRowClick)
                .padding(horizontal = style.horizontalPadding, vertical = verticalPadding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.width(indexWidth.dp), contentAlignment = Alignment.Center) {
                if (selected) {
                    CircularProgressIndicator(
                        modifier = Modifier.size((scale * 14.0f).coerceIn(12.0f, 18.0f).dp),
                        color = LocalThemeColors.current.accent,
                        strokeWidth = (1.6f * scale).coerceIn(1.2f, 2.0f).dp,
                        trackColor = TextPrimary.copy(alpha = 0.12f),
                        strokeCap = StrokeCap.Butt,
                    )
                } else {
                    // Numbering is one-based with at least two digits: index 0 shows "01", index
                    // 99 shows "100".
                    Text(
                        String.format("%02d", index + 1),
                        color = TextTertiary,
                        fontSize = style.labelFontSize,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            Column(modifier = Modifier.weight(1.0f).padding(start = style.itemSpacing)) {
                val titleColor = if (selected) LocalThemeColors.current.accent else TextPrimary
                LabelText(
                    track.name,
                    titleColor,
                    titleFontSize,
                    style.bodyLineHeight,
                    if (selected) FontWeight.Bold else FontWeight.SemiBold,
                    1,
                )
                // A blank artist leaves the title alone in the column.
                if (!track.artist.isBlank()) {
                    LabelText(
                        track.artist,
                        TextSecondary,
                        subtitleFontSize,
                        (scale * 11.0f).coerceIn(10.0f, 14.0f).sp,
                        FontWeight.Normal,
                        1,
                        Modifier.padding(top = (scale * 3.0f).dp),
                    )
                }
            }
        }
    }
}
