/*
 * Acts as a draw-with-content action in mode 0 or as a graphics layer update in any other mode,
 * and treats its untyped scope according to that mode.
 */
package app.voice.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawOverlayAction(
    val mode: Int,
    val enabledFlag: Boolean,
    val pressedFlag: Boolean
) : Function1<Any, Unit> {
    override fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                val drawScope = scope as ContentDrawScope
                // The content is drawn first so the gradient rectangle lands on top of it. With
                // enabledFlag false, only the content is drawn.
                drawScope.drawContent()
                if (enabledFlag) {
                    if (debugOverlayEnabled) {
                        val brushStops = createFadeStops(pressedFlag)
                        drawScope.drawRect(brush = Brush.verticalGradient(*brushStops))
                    } else {
                        val playingGray = !pressedFlag
                        val glowStops = createGlowStops(false, playingGray, pressedFlag)
                        drawScope.drawRect(brush = Brush.verticalGradient(*glowStops))
                    }
                }
                return
            }
            else -> {
                val layerScope = scope as GraphicsLayerScope
                // Uses the same rule as AlphaLayerUpdate: the layer is dimmed to 0.72 only when
                // disabled and pressed.
                val finalAlpha = if (!enabledFlag && pressedFlag) 0.72f else 1.0f
                layerScope.alpha = finalAlpha
            }
        }
    }
}
