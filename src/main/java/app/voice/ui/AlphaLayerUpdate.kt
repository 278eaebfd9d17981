/*
 * Sets a graphics layer's alpha to 0.72 when visible is false and isFlagSet reports alphaFlow set,
 * and to full opacity 1.0 otherwise.
 */
package app.voice.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerUpdate(val visible: Boolean, val alphaFlow: MutableState<Boolean>) : (GraphicsLayerScope) -> Unit {

    override fun invoke(layer: GraphicsLayerScope) {
        val targetAlpha = if (!visible && isFlagSet(alphaFlow)) {
            0.72f
        } else {
            1.0f
        }
        layer.alpha = targetAlpha
    }
}
