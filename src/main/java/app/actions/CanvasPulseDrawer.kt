/*
 * Implements a DrawScope function, so an instance can be passed as a draw lambda; both strokes
 * share one center, radius and stroke width.
 */
package app.actions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

// Draws a round ring and, on top of it, a sweep-gradient glow over the same circle.
internal class CanvasPulseDrawer(
    private val width: Dp,
    private val height: Dp,
    private val ringColor: Color,
    private val glowColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Width sets the stroke thickness and height sets the outer diameter, both converted with
        // the scope's density.
        val strokeWidth = with(drawScope) { width.toPx() }
        val diameter = with(drawScope) { height.toPx() }
        val radius = diameter / 2.0f
        val center = Offset(radius, radius)
        val halfStroke = strokeWidth / 2.0f
        val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        // Pulling the radius in by half a stroke keeps the ring inside the diameter: a diameter of
        // 100 and a stroke of 10 give radius 45.
        drawScope.drawCircle(
            color = ringColor,
            radius = radius - halfStroke,
            center = center,
            style = stroke,
        )
        // The first 55 percent of the sweep stays transparent, then the glow fades up to full
        // color at the end.
        val brush = Brush.sweepGradient(
            0.0f to Color.Transparent,
            0.55f to Color.Transparent,
            0.7f to glowColor.copy(alpha = 0.15f),
            0.85f to glowColor.copy(alpha = 0.5f),
            1.0f to glowColor,
            center = center,
        )
        // The same half-stroke inset gives the same circle: topLeft (5, 5) and size 90.
        val ringSize = diameter - strokeWidth
        drawScope.drawOval(
            brush,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(ringSize, ringSize),
            style = stroke,
        )
    }
}
