package app.ui.scroll

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

/**
 * A column that scrolls with [scrollState] and fades its content out over [fadeHeight] at the
 * edge that has more to scroll to; with [showScrollbar] a thin bar shows where the view stands.
 */
@Composable
fun FadingScrollColumn(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    fadeHeight: Dp,
    showScrollbar: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                drawContent()
                val fade = fadeHeight.toPx()
                if (scrollState.value > 0) {
                    drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black), 0f, fade), blendMode = BlendMode.DstIn)
                }
                if (scrollState.value < scrollState.maxValue) {
                    drawRect(Brush.verticalGradient(listOf(Color.Black, Color.Transparent), size.height - fade, size.height), blendMode = BlendMode.DstIn)
                }
                if (showScrollbar && scrollState.maxValue > 0) {
                    val barHeight = size.height * size.height / (size.height + scrollState.maxValue)
                    val top = (size.height - barHeight) * scrollState.value / scrollState.maxValue
                    drawRect(Color.Gray, androidx.compose.ui.geometry.Offset(size.width - 3f, top), androidx.compose.ui.geometry.Size(3f, barHeight))
                }
            }
            .verticalScroll(scrollState),
        content = content,
    )
}
