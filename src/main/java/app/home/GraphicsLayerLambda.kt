/*
 * Applies a state value to a graphics layer according to mode: alpha in mode 0, negated Y
 * translation in mode 2, horizontal mirroring in mode 3 and the same X and Y scale otherwise. Mode
 * 1 instead returns an IntOffset packed from the negated, rounded state value, and every other
 * mode returns Unit.
 */
package app.home

import app.units.IntOffset
import app.ava.util.AvaSupport
import app.graphics.VinylCoverFrameSource
import app.graphics.RingbackPlayer
import app.runtime.MutableState

class GraphicsLayerLambda(
    val valueState: MutableState,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val graphicsLayer = value as VinylCoverFrameSource
                val floatValue = (valueState.value as Number).toFloat()
                (graphicsLayer as RingbackPlayer).alpha(floatValue)
            }
            1 -> {
                // x in the high 32 bits, y = 0 in the low 32 bits
                val packed = (-AvaSupport.roundToInt((valueState.value as Number).toFloat())).toLong() shl 32 or (0L and 0xffffffffL)
                return IntOffset(packed)
            }
            2 -> {
                val graphicsLayer = value as VinylCoverFrameSource
                val f = -(valueState.value as Number).toFloat()
                (graphicsLayer as RingbackPlayer).translationY(f)
            }
            3 -> {
                val graphicsLayer = value as VinylCoverFrameSource
                // True mirrors the layer horizontally with scaleX -1, and false restores 1.
                val f = if (valueState.value as Boolean) -1.0f else 1.0f
                (graphicsLayer as RingbackPlayer).scaleX(f)
            }
            else -> {
                val graphicsLayer = value as VinylCoverFrameSource
                val floatValue = (valueState.value as Number).toFloat()
                val player = graphicsLayer as RingbackPlayer
                player.scaleX(floatValue)
                player.scaleY((valueState.value as Number).toFloat())
            }
        }
        return Unit
    }
}
