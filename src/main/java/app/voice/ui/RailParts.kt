package app.voice.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Sizes of the music rail's rows, which follow [scale] (1 is the base size). */
data class EqualizerDimens(
    val scale: Float,
    val rowPaddingVertical: Dp,
    val rowPaddingHorizontal: Dp,
    val cornerRadius: Dp,
    val indexColumnWidth: Dp,
    val indexFontSize: TextUnit,
    val titleFontSize: TextUnit,
)

/** The music rail's accent colour. */
data class EqualizerColors(val accent: Color)

val LocalEqualizerColors = staticCompositionLocalOf { EqualizerColors(Color(0xFF4FC3F7)) }

/** The rail's text and icon colours, full and muted. */
val RailForeground = Color.White
val RailMutedForeground = Color(0xFF9E9E9E)

val FavoriteFilledIcon: ImageVector get() = Icons.Filled.Favorite
val FavoriteOutlineIcon: ImageVector get() = Icons.Filled.FavoriteBorder

/** One of the rail's icons, [size] square, tinted [tint]. */
@Composable
fun RailIcon(icon: ImageVector, size: Dp, tint: Color, contentDescription: String? = null) {
    Icon(icon, contentDescription, Modifier.size(size), tint = tint)
}

/** The icon of a playlist row. */
val TrackListIcon: ImageVector get() = Icons.AutoMirrored.Filled.QueueMusic

/** Sizes of the rail's playlist rows. */
data class LayoutDimens(
    val cornerRadius: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val iconTileSize: Dp,
    val iconTileCornerRadius: Dp,
    val iconSize: Dp,
    val textStartPadding: Dp,
    val textEndPadding: Dp,
    val titleFontSize: TextUnit,
    val spacing: Dp,
    val subtitleFontSize: TextUnit,
    val chevronFontSize: TextUnit,
)
