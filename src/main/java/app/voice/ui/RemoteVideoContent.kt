/*
 * Shows the latest remote video frame full screen over black, with a dark gradient along the
 * bottom edge. Frame bytes come from a mutable state and are decoded on a background dispatcher.
 * Nothing is composed when there are no bytes or the decode has not yet produced a bitmap. A tap
 * flips clickState and then calls onTap, and alphaState sets the frame's opacity.
 */
package app.voice.ui

import android.graphics.BitmapFactory
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.ava.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Invoked inside an AnimatedVisibility content block; the scope argument is not used.
 */
class RemoteVideoContent(
    val transitionScope: PaddingValues,
    val onTap: () -> Unit,
    val imageState: MutableState<ByteArray?>,
    val clickState: MutableState<Boolean>,
    val alphaState: MutableState<Float>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // When no bytes are present, nothing is composed and produceState is not entered. Its held
        // bitmap is therefore dropped, and the next frame starts again from null.
        val bytes = this@RemoteVideoContent.imageState.value ?: return
        // Decodes the current frame off the main thread
        val bitmap = produceState<ImageBitmap?>(null, bytes) {
            value = withContext(Dispatchers.Default) {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
            }
        }
        // An undecodable frame yields null, so the whole box, including its tap handling, is left
        // out until a bitmap exists.
        if (bitmap.value != null) {
            Box(
                Modifier
                    .fillMaxSize(1.0f)
                    .applyContentPadding(transitionScope)
                    .background(Color.Black)
                    .pointerInput(Unit) {
                        detectTapGestures {
                            // The flag is flipped before onTap runs, so the callback sees the new
                            // value.
                            clickState.value = !clickState.value
                            onTap()
                        }
                    }
            ) {
                Image(
                    bitmap = bitmap.value!!,
                    contentDescription = stringResource(R.string.voice_call_video_remote),
                    modifier = Modifier.fillMaxSize(1.0f).alpha(alphaState.value),
                    contentScale = ContentScale.Crop,
                    filterQuality = FilterQuality.High,
                )
                // Bottom scrim
                Box(
                    Modifier
                        .fillMaxWidth(1.0f)
                        .height(160.dp)
                        .align(Alignment.BottomCenter)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xCC000000))))
                )
            }
        }
    }
}
