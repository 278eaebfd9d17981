/*
 * One-argument callbacks whose branch is picked by the kind fixed at construction. Some kinds
 * return ClientState copies with a new status, paired flag or reset playback fields. Some switch a
 * graphics layer to offscreen compositing, and some build enter and exit animations. Others scale
 * an Int into a clamped size or offset, and one paints a dark gradient scrim. Any kind without a
 * branch throws IllegalStateException.
 */
package velravo

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Single-argument callbacks; [kind] selects which one runs.
internal class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> return (argument as ClientState).copy(status = "sent client/hello")
            1 -> return (argument as ClientState).copy(paired = true, status = "server/hello")
            // Resets playback to stopped, clears the error and zeroes both activeMs and latencyMs.
            2 -> return (argument as ClientState).copy(
                playbackState = "stopped",
                lastError = "",
                activeMs = 0,
                latencyMs = 0L,
            )
            3 -> return (argument as ClientState).copy(status = "port_open")
            4 -> return (argument as ClientState).copy(status = "stream/end", lastError = "")
            6 -> return argument
            // The value passes through unchanged, but a non-Long argument fails the cast.
            7 -> return argument as Long
            8 -> {
                (argument as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            10 -> {
                // The cast only checks the receiver type; the transition itself does not use it.
                argument as AnimatedContentTransitionScope<*>
                // The new content fades in and grows from 90% size over 180 ms, while the old
                // content fades out faster, over 120 ms.
                return (
                    fadeIn(tween(180, easing = FastOutSlowInEasing)) +
                        scaleIn(tween(180, easing = FastOutSlowInEasing), initialScale = 0.9f)
                    ) togetherWith fadeOut(tween(120, easing = FastOutSlowInEasing))
            }
            11 -> {
                (argument as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            14 -> return 8
            15 -> return -8
            16 -> {
                (argument as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            17 -> {
                argument as AnimatedContentTransitionScope<*>
                // Same as kind 10, except the new content starts smaller, at 85%.
                return (
                    fadeIn(tween(180, easing = FastOutSlowInEasing)) +
                        scaleIn(tween(180, easing = FastOutSlowInEasing), initialScale = 0.85f)
                    ) togetherWith fadeOut(tween(120, easing = FastOutSlowInEasing))
            }
            // 18% of the input with a floor of 48: for example, 400 gives 72 and 200 gives 36,
            // which is raised to 48.
            18 -> return ((argument as Int) * 0.18f).toInt().coerceAtLeast(48)
            // 12% with a floor of 32: for example, 400 gives 48 and 200 gives 24, which is raised
            // to 32.
            19 -> return ((argument as Int) * 0.12f).toInt().coerceAtLeast(32)
            20 -> {
                (argument as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            21 -> {
                val scope = argument as DrawScope
                // Fills the whole draw area, darkening from 42% black at the top to 72% at the
                // bottom.
                scope.drawRect(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.42f),
                            Color.Black.copy(alpha = 0.5f),
                            Color.Black.copy(alpha = 0.72f),
                        ),
                    ),
                )
                return Unit
            }
            // 3.5% clamped to 8..24: for example, 100 gives 3, raised to 8; 400 gives 14; 1000
            // gives 35, lowered to 24.
            24 -> return ((argument as Int) * 0.035f).toInt().coerceIn(8, 24)
            // The minus applies after coerceIn, so the result lies in -24..-8; for example, 400
            // gives -14.
            25 -> return -((argument as Int) * 0.035f).toInt().coerceIn(8, 24)
            // Same computation as kind 25.
            26 -> return -((argument as Int) * 0.035f).toInt().coerceIn(8, 24)
            // Same computation as kind 24.
            27 -> return ((argument as Int) * 0.035f).toInt().coerceIn(8, 24)
            // Kinds 5, 9, 12, 13, 22, 23, 28 and the last wait in StateReducer.waiting.kt.
            else -> throw IllegalStateException("StateReducer kind $kind is out of the build")
        }
    }
}
