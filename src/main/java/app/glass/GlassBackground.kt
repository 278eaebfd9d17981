package app.glass

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The liquid-glass look of a panel: [isEnabled] by the style setting, [intensity] 0..1. */
data class GlassStyle(
    val isEnabled: Boolean = false,
    val intensity: Float = 0.5f,
)

/**
 * A translucent [color] fill clipped to [shape] with a thin light edge; the fill gets thinner as
 * the intensity grows.
 */
fun glassBackground(style: GlassStyle, shape: Shape, isDark: Boolean, color: Color): Modifier {
    val alpha = (0.85f - 0.5f * style.intensity.coerceIn(0f, 1f))
    val edge = if (isDark) Color.White.copy(alpha = 0.12f) else Color.White.copy(alpha = 0.6f)
    return Modifier.clip(shape).background(color.copy(alpha = alpha), shape).border(1.dp, edge, shape)
}
