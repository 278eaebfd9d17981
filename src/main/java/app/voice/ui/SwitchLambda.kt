/*
 * Bundles many small one-argument callbacks into a single class, where caseIndex picks which body
 * runs. The cases cover scaled pixel offsets, AnimatedContent transitions, DrawScope painting, a
 * graphics-layer setting, a focus callback and key or label extractors for players and devices.
 * Each case casts p1 to the type it expects, so building an instance with the wrong index for its
 * call site fails with a ClassCastException.
 */
package app.voice.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.example.ava.services.VinylCoverService
import app.jalnovia.MassPlayer
import app.voice.VoiceDevice
import java.util.Random

/** Small single-argument lambdas, selected by [caseIndex]. */
internal class SwitchLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // 6% of the input, truncated and clamped to 16..40. For example, 500 gives 30, 200 gives
        // 12 and then 16, and 1000 gives 60 and then 40.
        0 -> ((p1 as Int) * 0.06f).toInt().coerceIn(16, 40)
        // Same as case 0 but negated, for offsets in the opposite direction.
        1 -> -((p1 as Int) * 0.06f).toInt().coerceIn(16, 40)
        2 -> -((p1 as Int) * 0.06f).toInt().coerceIn(16, 40)
        3 -> ((p1 as Int) * 0.06f).toInt().coerceIn(16, 40)
        4 -> detailContentTransform(p1 as AnimatedContentTransitionScope<*>)
        // 12% of the input, with a floor of 4. For example, 20 gives 2 and then 4, and 100 gives
        // 12.
        5 -> maxOf(4, ((p1 as Int) * 0.12f).toInt())
        // Negated 8% with a floor of 3 before negation, so it always returns -3 or less.
        6 -> -maxOf(3, ((p1 as Int) * 0.08f).toInt())
        7 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            val initial = scope.initialState as Pair<*, *>
            val target = scope.targetState as Pair<*, *>
            // States are pairs of (page, depth); the depth is compared as an Int, so numeric types
            // that differ but are equal still count as the same depth.
            val pageChanged = initial.first != target.first
            val depthChanged = (initial.second as Number).toInt() != (target.second as Number).toInt()
            // Only a page change at the same depth is animated
            if (pageChanged && !depthChanged) {
                (fadeIn(tween(110, easing = DetailTransitionEasing)) +
                    slideInVertically(tween(110, easing = DetailTransitionEasing))) togetherWith
                    (fadeOut(tween(80, easing = DetailTransitionEasing)) +
                        slideOutVertically(tween(80, easing = DetailTransitionEasing)))
            } else {
                // Zero-length tweens make any other change swap instantly instead of falling back
                // to a default animation.
                fadeIn(tween(0)) togetherWith fadeOut(tween(0))
            }
        }
        8 -> with(p1 as DrawScope) {
            val canvasW = size.width
            val canvasH = size.height
            // 500 dots at random positions within the canvas, each 1 dp in radius with white alpha
            // between 0 and 0.5.
            val starCount = 500
            // Fixed seed keeps the speckle pattern identical on every draw
            val rng = Random(42)
            for (i in 0 until starCount) {
                val x = rng.nextFloat() * canvasW
                val y = rng.nextFloat() * canvasH
                val alpha = rng.nextFloat() * 0.5f
                drawCircle(
                    color = Color.White.copy(alpha = alpha),
                    radius = 1.dp.toPx(),
                    center = Offset(x, y),
                )
            }
            Unit
        }
        9 -> with(p1 as DrawScope) {
            // Vignette across the whole canvas: clear at the center, 40% black halfway out, 95%
            // black at 70% of the larger side.
            drawRect(
                brush = Brush.radialGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.Black.copy(alpha = 0.4f),
                        Color.Black.copy(alpha = 0.95f),
                    ),
                    center = center,
                    radius = size.maxDimension * 0.7f,
                ),
            )
            Unit
        }
        10 -> with(p1 as DrawScope) {
            // Faint 5% white glow centered on the canvas, fading out at 80% of the smaller side.
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(Color.White.copy(alpha = 0.05f), Color.Transparent),
                    radius = size.minDimension * 0.8f,
                ),
                radius = size.minDimension * 0.8f,
                center = center,
            )
            Unit
        }
        11 -> {
            // Forwards the Boolean focus state straight to VinylCoverService.
            VinylCoverService.setRailSearchImeFocus(p1 as Boolean)
            Unit
        }
        // Cases 12 to 14 all use the player's id, for example as a stable key.
        12 -> (p1 as MassPlayer).id
        13 -> (p1 as MassPlayer).id
        14 -> (p1 as MassPlayer).id
        // Quarter of the input, using integer division, so 10 gives 2.
        15 -> (p1 as Int) / 4
        // Key for a device made of its id and host, so the same id on two hosts stays distinct.
        16 -> (p1 as VoiceDevice).let { "${it.id}@${it.host}" }
        17 -> {
            // Offscreen layer so the DstIn fade mask only affects this content
            (p1 as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }
        18 -> (p1 as VoiceDevice).name
        19 -> (p1 as VoiceDevice).name
        20 -> with(p1 as ContentDrawScope) {
            // The content is drawn first, and then the DstIn gradient scales its alpha: fully kept
            // for the top 72%, 38% at 88%, and gone at the bottom edge.
            drawContent()
            drawRect(
                brush = Brush.verticalGradient(
                    0f to Color.White,
                    0.72f to Color.White,
                    0.88f to Color.White.copy(alpha = 0.38f),
                    1f to Color.Transparent,
                ),
                blendMode = BlendMode.DstIn,
            )
            Unit
        }
        21 -> (p1 as VoiceDevice).id
        22 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // Entering push-to-talk slides the new content up from below while the old one leaves
            // upward; every other target reverses the direction.
            if (scope.targetState == VoiceMode.PushToTalk) {
                slideInVertically(initialOffsetY = { it / 4 }) + fadeIn() togetherWith
                    slideOutVertically(targetOffsetY = { -it / 4 }) + fadeOut()
            } else {
                slideInVertically(initialOffsetY = { -it / 4 }) + fadeIn() togetherWith
                    slideOutVertically(targetOffsetY = { it / 4 }) + fadeOut()
            }
        }
        23 -> (p1 as Int) / 4
        // Case 24 and any unlisted index return the negated quarter, so unknown indexes still need
        // an Int argument.
        24 -> -(p1 as Int) / 4
        else -> -(p1 as Int) / 4
    }
}
