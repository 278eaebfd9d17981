/*
 * Draws the content, then lays vertical gradient bands over its top and/or bottom edge, running
 * between the given color and transparent. The band height comes from fadeSize in pixels, scaled
 * by 1.2 while ClockState.expanded is true, and clamped between 1 px and 45% of the height.
 */
package app.actions

import androidx.compose.ui.draw.ContentDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Draws a gradient fade at the top and/or bottom edges of composable content.
 *
 * The fade height is limited to 45% of the content height; at each faded edge the
 * gradient runs from the solid color to transparent.
 */
internal class FadingEdgeDrawer(
    private val fadeTop: Boolean,
    private val fadeBottom: Boolean,
    private val fadeSize: Dp,
    private val color: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so the gradients paint over it.
        scope.drawContent()
        val fadePx = scope.run { fadeSize.toPx() }
        if (fadeTop || fadeBottom) {
            val h = scope.size.height
            val maxFade = h * 0.45f
            // Skips the bands when the height is not finite or under about 2.23 px, which also
            // keeps coerceIn's lower bound no greater than its upper one.
            if (maxFade.isFinite() && maxFade >= 1f) {
                // Example: fadePx 40 while expanded gives 48; with h 100, maxFade is 45, so 45 is
                // used.
                val effectiveFade = (fadePx * (if (ClockState.expanded) 1.2f else 1f))
                    .coerceIn(1f, maxFade)
                if (fadeTop) {
                    scope.drawRect(
                        Brush.verticalGradient(
                            colorStops = *arrayOf(
                                0f to color,
                                0.45f to color.copy(alpha = 0.35f),
                                1.0f to Color.Transparent,
                            ),
                            startY = 0f,
                            endY = effectiveFade,
                        ),
                    )
                }
                // Mirrors the top band, fading in from transparent and ending solid at h.
                if (fadeBottom) {
                    scope.drawRect(
                        Brush.verticalGradient(
                            colorStops = *arrayOf(
                                0f to Color.Transparent,
                                0.55f to color.copy(alpha = 0.35f),
                                1.0f to color,
                            ),
                            startY = h - effectiveFade,
                            endY = h,
                        ),
                    )
                }
            }
        }
    }
}
