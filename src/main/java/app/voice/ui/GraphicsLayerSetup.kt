/*
 * Graphics-layer block that sets offscreen compositing, so layer content renders into its own
 * buffer first.
 */
package app.voice.ui

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

object GraphicsLayerSetup : (GraphicsLayerScope) -> Unit {
    override fun invoke(lambda: GraphicsLayerScope) {
        lambda.compositingStrategy = CompositingStrategy.Offscreen
    }
}
