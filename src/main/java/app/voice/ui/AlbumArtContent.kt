package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * The album-art content: draws the bitmap while it is usable and falls back to the placeholder
 * when it is missing, recycled or could not be wrapped.
 */
@Composable
fun AnimatedContentScope.AlbumArtContent(stateAlbumArt: Pair<*, Bitmap?>) {
  // Only the bitmap half of the pair is read here.
  val (_, artBitmap) = stateAlbumArt
  // Treat recycled bitmaps as absent so a dead bitmap is never handed to Canvas.
  val artBitmapSafe = artBitmap?.takeIf { !it.isRecycled }
  val albumArtImage =
      remember(artBitmapSafe) {
        // If wrapping throws, the result is null and the placeholder is drawn. The wrapper is
        // rebuilt only when a different bitmap instance arrives.
        artBitmapSafe?.let { runCatching { it.asImageBitmap() }.getOrNull() }
      }
  // Recycled is checked again because the same instance can be recycled after its wrapper was
  // cached. The remember key would not change then.
  if (albumArtImage != null && artBitmapSafe != null && !artBitmapSafe.isRecycled) {
    Image(
        bitmap = albumArtImage,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
  } else {
    AlbumArtPlaceholder(null)
  }
}
