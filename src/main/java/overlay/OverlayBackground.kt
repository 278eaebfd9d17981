package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A full-screen overlay's backdrop in [color], with [content] on it. */
@Composable
fun OverlayBackground(color: Color, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(color)) { content() }
}
