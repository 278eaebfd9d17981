package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * The album cover: [bitmap] cropped into a shape with [radius] dp corners under a shadow of
 * [shadowElevation] dp, or [AlbumArtPlaceholder] when there is no bitmap. Tappable only when
 * [onClick] is given; [title] describes the image.
 */
@Composable
internal fun AlbumCoverBox(
    bitmap: Bitmap?,
    title: String,
    radius: Float,
    shadowElevation: Float,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(radius.dp)
    Box(
        modifier
            .shadow(shadowElevation.dp, shape)
            .clip(shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
    ) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            AlbumArtPlaceholder(Modifier)
        }
    }
}
