/*
 * Draws a framed picture inside a full-size box padded with the given padding values, placed at a
 * fixed start and top offset. Image bytes come from a mutable state and are decoded to a bitmap on
 * a background dispatcher through produceState. The frame is offsetX wide and offsetY high. Its
 * corner radius is elevation, its shadow grows with sizeInfo.scale, and overlayColor sets the
 * picture's alpha.
 */
package app.voice.ui

import android.graphics.BitmapFactory
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Invoked inside an AnimatedVisibility content block; the scope argument itself is not used.
 */
class AnimatedImageContent(
    val transitionScope: PaddingValues,
    val paddingStart: Dp,
    val paddingTop: Dp,
    val offsetX: Dp,
    val offsetY: Dp,
    val sizeInfo: LayoutScale,
    val elevation: Dp,
    val imageBytes: MutableState<ByteArray?>,
    val overlayColor: MutableState<Float>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Box(Modifier.fillMaxSize(1.0f).applyContentPadding(transitionScope)) {
            val bytes = imageBytes.value
            // Decodes the current frame off the main thread
            val bitmap = produceState<ImageBitmap?>(null, bytes) {
                value = withContext(Dispatchers.Default) {
                    // Null bytes, or data that BitmapFactory cannot decode, produce a null bitmap,
                    // which leaves the frame empty.
                    bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() }
                }
            }
            // Shadow comes before clip so it is drawn outside the rounded outline. Border and
            // background follow the clip, so they take the same rounded shape. At scale 0.8 the
            // shadow is 8dp.
            Box(
                Modifier
                    .align(Alignment.TopStart)
                    .padding(start = paddingStart, top = paddingTop)
                    .size(offsetX, offsetY)
                    .shadow((10.0f * sizeInfo.scale).dp, RoundedCornerShape(elevation))
                    .clip(RoundedCornerShape(elevation))
                    .border(1.5.dp, Color.White.copy(alpha = 0.18f), RoundedCornerShape(elevation))
                    .background(Color(0xFF1A1D24))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    )
            ) {
                // Until the first decode finishes, only the dark background and the border show.
                if (bitmap.value != null) {
                    Image(
                        bitmap = bitmap.value!!,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(1.0f).graphicsLayer { alpha = overlayColor.value },
                        contentScale = ContentScale.Crop,
                        filterQuality = FilterQuality.Medium,
                    )
                }
            }
        }
    }
}
