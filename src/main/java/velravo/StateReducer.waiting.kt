package velravo

// Kinds 5, 9, 12, 13, 22, 23, 28 and the last of velravo.StateReducer, moved here unchanged: they wait on
// state.MapHolder and the members of app.voice.ui.LayoutMetrics (gradientStops, createFadeStops,
// emphasizedEasing, defaultContentTransform, alternateContentTransform), which exist nowhere. Out of the build.

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import state.MapHolder
import app.voice.ui.LayoutMetrics

/** The waiting kinds of [StateReducer], under the same kind numbers. */
internal class StateReducerWaiting(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(argument: Any?): Any? {
        when (kind) {
            5 -> return MapHolder(argument as Map<*, *>)
            9 -> {
                val scope = argument as ContentDrawScope
                // Content must be drawn first; DstIn then keeps it only where the gradient is
                // opaque and adds no color of its own.
                scope.drawContent()
                scope.drawRect(
                    brush = Brush.verticalGradient(*LayoutMetrics.gradientStops),
                    blendMode = BlendMode.DstIn,
                )
                return Unit
            }
            12 -> {
                val scope = argument as ContentDrawScope
                scope.drawContent()
                scope.drawRect(
                    brush = Brush.horizontalGradient(*LayoutMetrics.gradientStops),
                    blendMode = BlendMode.DstIn,
                )
                return Unit
            }
            13 -> {
                val scope = argument as ContentDrawScope
                scope.drawContent()
                // With no blend mode, this gradient is painted over the content rather than
                // masking it.
                scope.drawRect(brush = Brush.horizontalGradient(*LayoutMetrics.createFadeStops(true)))
                return Unit
            }
            22 -> {
                argument as AnimatedContentTransitionScope<*>
                val easing = LayoutMetrics.emphasizedEasing
                return (
                    (
                        fadeIn(tween(460, easing = easing)) +
                            scaleIn(tween(460, easing = easing), initialScale = 0.985f)
                        ) togetherWith (
                        fadeOut(tween(340, easing = easing)) +
                            scaleOut(tween(340, easing = easing))
                        )
                    ) using SizeTransform(clip = false)
            }
            23 -> return LayoutMetrics.defaultContentTransform(argument as AnimatedContentTransitionScope<*>)
            28 -> return LayoutMetrics.defaultContentTransform(argument as AnimatedContentTransitionScope<*>)
            else -> return LayoutMetrics.alternateContentTransform(argument as AnimatedContentTransitionScope<*>)
        }
    }
}
