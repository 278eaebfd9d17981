/*
 * Draws a circular progress ring as a DrawScope block. From back to front it draws an optional
 * pulsing glow, a filled disc, a full track circle, and an arc from twelve o'clock sweeping in
 * proportion to progress. The pulse state is read at draw time, so an animating pulse changes only
 * the glow's radius.
 */
package app.voice.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class RingProgressDrawer(
    val trackVisible: Boolean,
    val artworkTintLong: Color,
    val fillColor: Color,
    val trackColor: Color,
    val progress: Float,
    val pulse: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        // Sizes come from the smaller side: a 400x300 area gives radius 117 px and a stroke of 9
        // px before clamping.
        val radius = size.minDimension * 0.39f
        // The stroke is 3% of the smaller side, clamped between 3 dp and 8 dp in pixels.
        val traceStroke = (size.minDimension * 0.03f).coerceIn(3.dp.toPx(), 8.dp.toPx())
        // The glow appears only when trackVisible is false, and its radius scales with pulse; at
        // pulse 1 it is 1.1 times the ring's outer edge.
        if (!trackVisible) {
            // Pulsing glow around the ring.
            drawCircle(
                color = artworkTintLong.copy(alpha = 0.08f),
                radius = 1.1f * (pulse.value * (radius + traceStroke)),
                center = center,
            )
        }
        // The disc is inset by 1.5 strokes, leaving a visible gap inside the ring.
        drawCircle(color = fillColor, radius = radius - 1.5f * traceStroke, center = center)
        drawCircle(
            color = trackColor,
            radius = radius,
            center = center,
            style = Stroke(width = traceStroke, cap = StrokeCap.Round),
        )
        // Starting at -90° puts the arc's origin at the top. Progress is clamped to 0..1, so 0.25
        // sweeps 90° and out-of-range values never draw past a full circle.
        drawArc(
            color = artworkTintLong,
            startAngle = -90f,
            sweepAngle = progress.coerceIn(0f, 1f) * 360f,
            useCenter = false,
            topLeft = Offset(center.x - radius, center.y - radius),
            size = Size(radius * 2f, radius * 2f),
            style = Stroke(width = traceStroke, cap = StrokeCap.Round),
        )
    }
}
