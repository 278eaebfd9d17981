package app.voice.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween

/**
 * Background job to animate the Animatable object to the target fraction.
 *
 * @param active Boolean flag indicating if the animation should stay active.
 * @param enabled Second flag that must also be set for the animation to run.
 * @param fraction Incoming target fraction.
 * @param fractionAnimatable Output animatable to sync the value with.
 */
private suspend fun fractionAnimationJob(
    active: Boolean,
    enabled: Boolean,
    fraction: Float,
    fractionAnimatable: Animatable<Float, AnimationVector1D>,
) {

    // Either flag off resets the value to 0 instead of holding it.
    if (!(active && enabled)) {
        fractionAnimatable.snapTo(0f)
        return
    }

    val target = fraction.coerceIn(0f, 1f)

    // Near-zero targets and drops snap; rises are animated
    when {
        // Small drops still animate: from 0.5, a target of 0.49 animates while 0.47 snaps.
        target <= 0.001f || target < (fractionAnimatable.value - 0.02f) -> {
            fractionAnimatable.snapTo(target)
        }

        else -> {
            // Suspends until the 40 ms accelerating tween finishes or is cancelled.
            fractionAnimatable.animateTo(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = 40,
                    easing = FastOutLinearInEasing,
                ),
            )
        }
    }
}
