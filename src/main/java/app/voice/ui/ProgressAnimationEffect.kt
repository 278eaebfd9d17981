/*
 * Moves an Animatable toward a target value: it animates over 40ms linearly, jumps straight there
 * when skipAnimation is set or the value drops by more than 0.5, and resets to 0 when enabled or
 * active is false.
 */
package app.voice.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class ProgressAnimationEffect(
    val enabled: Boolean,
    val active: Boolean,
    val animatable: Animatable<Float, AnimationVector1D>,
    val skipAnimation: Boolean,
    val targetValue: Float,
) {
    /**
     * Suspends until the animation or snap finishes. Calling it again on the same Animatable
     * cancels any animation still running.
     */
    suspend fun run() {
        if (this@ProgressAnimationEffect.enabled && this@ProgressAnimationEffect.active) {
            val f = this@ProgressAnimationEffect.targetValue
            // Small decreases still animate, while large ones jump. With current 0.9 and target
            // 0.3, 0.3 < 0.4, so it snaps; with target 0.5, it animates.
            if (!this@ProgressAnimationEffect.skipAnimation && !(f < this@ProgressAnimationEffect.animatable.value - 0.5f)) {
                this@ProgressAnimationEffect.animatable.animateTo(f, tween(durationMillis = 40, easing = LinearEasing))
            } else {
                this@ProgressAnimationEffect.animatable.snapTo(f)
            }
        } else {
            // Disabled or inactive resets the value immediately to 0, with no animation.
            this@ProgressAnimationEffect.animatable.snapTo(0.0f)
        }
    }
}
