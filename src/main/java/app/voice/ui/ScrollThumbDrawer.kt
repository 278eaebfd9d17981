/*
 * Draws a composable's content and then masks it: an optional edge gradient when showStart is set
 * and, when showIndicator is set and the defaults flag is off, a progress thumb over the text's
 * measured line extent. The thumb's position reads the TextLayoutResult held in measuredState, so
 * it lines up with the text only once a layout has been stored there. Until then it spans the
 * whole draw width.
 */
package app.voice.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult

private class ScrollThumbDrawer(
    private val showStart: Boolean,
    private val reversed: Boolean,
    private val showIndicator: Boolean,
    private val padding: Float,
    private val textAlign: Int,
    private val progress: Float,
    private val measuredState: MutableState<TextLayoutResult?>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        val ux = VideoToggleContentDefaults.flag
        // Content is drawn first so that the DstIn passes below have destination pixels to mask.
        drawScope.drawContent()

        if (showStart) {
            if (ux) {
                val stops = VideoToggleContentDefaults.createFadeStops(reversed)
                drawScope.drawRect(Brush.horizontalGradient(*stops))
            } else {
                val stops = VideoToggleContentDefaults.createGlowStops(reversed, false, false)
                // DstIn keeps the content already drawn only as far as the gradient is opaque.
                drawScope.drawRect(Brush.horizontalGradient(*stops), blendMode = BlendMode.DstIn)
            }
        }

        if (showIndicator && !ux) {
            val layout = measuredState.value
            val textWidth = layout?.let { it.size.width.toFloat() } ?: 0f

            // Horizontal offset of the laid-out text inside the drawn area, depending on the alignment
            val offsetX: Float
            // With no layout, or a zero text width, the text is treated as starting at the left
            // edge.
            if (layout == null || textWidth <= 0f) {
                offsetX = 0f
            } else {
                val pad = padding
                if (!showStart) {
                    offsetX = when (textAlign) {
                        // Values 3 or 4 centre the text in the leftover width, and 2 or 6 push it
                        // to the right edge. For example, a width of 300 and a text width of 200
                        // give (300 - 200) * 0.5 - pad = 50 - pad.
                        3, 4 -> ((drawScope.size.width - textWidth) * 0.5f) - pad
                        2, 6 -> (drawScope.size.width - textWidth) - pad
                        else -> -pad
                    }
                } else {
                    offsetX = -pad
                }
            }

            val minLeft: Float
            val maxRight: Float

            // Line extents are shifted by offsetX into draw coordinates. With no lines, the full
            // draw width is used instead.
            if (layout != null && layout.lineCount > 0) {
                val lineCount = layout.lineCount
                minLeft = (0 until lineCount).minOf { layout.getLineLeft(it) } + offsetX
                maxRight = offsetX + (0 until lineCount).maxOf { layout.getLineRight(it) }
            } else {
                minLeft = 0f
                maxRight = drawScope.size.width
            }

            val totalSize = maxRight - minLeft
            if (totalSize > 1f) {
                val clampedProgress = progress.coerceIn(0f, 1f)
                // A progress of 1 or more draws no thumb, so the content stays unmasked.
                if (!(clampedProgress >= 1f)) {
                    val thumbCenter = clampedProgress * totalSize + minLeft
                    // The half-width is 11% of the span, kept between 6 and 35% of the span, and
                    // never below 6. A span of 200 gives 22, a span of 30 gives 6, and a span of
                    // 10 also gives 6.
                    val thumbSize = (totalSize * 0.11f).coerceIn(
                        6.0f,
                        if (totalSize * 0.35f < 6.0f) 6.0f else totalSize * 0.35f
                    )

                    val colorStops = arrayOf(
                        0f to Color.White,
                        1f to Color.White.copy(alpha = 0.58f)
                    )

                    // The gradient clamps beyond its ends. Content to the left of the thumb stays
                    // fully visible, while content to its right is kept at 58% alpha.
                    drawScope.drawRect(
                        Brush.horizontalGradient(
                            *colorStops,
                            startX = thumbCenter - thumbSize,
                            endX = thumbCenter + thumbSize,
                        ),
                        blendMode = BlendMode.DstIn
                    )
                }
            }
        }
    }
}
