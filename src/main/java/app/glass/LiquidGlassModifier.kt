/*
 * Builds the Compose glass modifier. Press input updates a shared touch offset and press
 * animation, and an optional drop shadow is drawn behind. GlassSurfaceDrawer, passed to
 * drawWithContent, receives that same touch and press state. The press input and shadow are
 * skipped when progress, the clamped style radius, is zero.
 */
package app.glass

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.util.lerp

internal fun Modifier.liquidGlassInternal(
    style: GlassStyle,
    drawShadow: Boolean,
    dark: Boolean,
    shape: Shape,
    tint: Color,
): Modifier =
    composed {
        val enabled = style.enabled
        val pressEnabled = style.pressEnabled
        val progress = (style.radius * 1.0f).coerceIn(0f, 1f)
        val touch = remember { mutableStateOf(Offset.Zero) }
        val press = remember { Animatable(0f) }
        val scope = rememberCoroutineScope()
        val pressInput =
            if (enabled && pressEnabled && progress > 0f) {
                val handler = remember(scope, press) { GlassPressHandler(touch, scope, press) }
                // Keyed on enabled, pressEnabled and handler, so the pointer handler restarts when
                // any of them changes.
                Modifier.pointerInput(enabled, pressEnabled, handler)
            } else {
                Modifier
            }
        val shadow =
            if (drawShadow && enabled && progress > 0f) {
                // Example: depth 0.5 and progress 1 give a blur of 7 and, for dark, alpha 0.32.
                val blurRadius = lerp(4.0f, 10.0f, style.depth) * progress
                val shadowColor = Color.Black.copy(alpha = (if (dark) 0.32f else 0.14f) * progress)
                if (!(blurRadius <= 0f) && !(shadowColor.alpha <= 0.001f)) {
                    Modifier.drawBehind(GlassShadowDrawer(blurRadius, shape, shadowColor))
                } else {
                    Modifier
                }
            } else {
                Modifier
            }
        // The shape clip applies only when glass is disabled and progress is 0.
        val clipped = shadow.then(if (!enabled && progress <= 0f) Modifier.clip(shape) else Modifier)
        val surface =
            remember(shape, style, progress, tint, dark, press) {
                // touch is not a key; the drawer is given the same remembered state object, which
                // stays stable across recompositions.
                GlassSurfaceDrawer(shape, style, progress, dark, tint, touch, press)
            }
        pressInput.then(clipped.drawWithContent(surface))
    }
