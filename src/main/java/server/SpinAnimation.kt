/*
 * Drives a rotation angle from a spinning flag: while it is on, speed eases toward a fixed rate;
 * once off, speed falls linearly, then the angle creeps to the next multiple of 360 and resets to
 * zero.
 */
package server

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlin.math.min

/**
 * Frame loop that speeds [angle] up while [spinning] is true, then slows
 * it down and lets it settle on a full turn.
 */
internal fun spinAnimation(
    spinning: State<Boolean>,
    speed: MutableFloatState,
    angle: MutableFloatState,
): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // Idle and at rest: wait until spinning starts.
        if (!spinning.value && speed.floatValue == 0f && angle.floatValue == 0f) {
            snapshotFlow { spinning.value }.first { it }
        }
        // The first frame only sets a baseline, so the first dt measures a real frame gap rather
        // than time spent idle.
        var lastFrame = withFrameNanos { it }
        while (isActive) {
            val frame = withFrameNanos { it }
            // Frame time in seconds, capped at 50 ms.
            val dt = (frame - lastFrame).coerceIn(0L, 50000000L) / 1E9f
            if (dt > 0f) {
                if (spinning.value) {
                    // At 16 ms the blend is about 0.021, so speed closes roughly 2% of its gap to
                    // the target each frame.
                    val blend = min(1f, dt / 0.75f)
                    speed.floatValue += (13.846154f - speed.floatValue) * blend
                    angle.floatValue += speed.floatValue * dt
                } else if (speed.floatValue > 2.2f) {
                    val slowdown = min(speed.floatValue, 125f * dt)
                    speed.floatValue -= slowdown
                    angle.floatValue += speed.floatValue * dt
                } else {
                    speed.floatValue = 0f
                    val turn = angle.floatValue % 360f
                    // Leftovers under 1.2 count as already on a full turn.
                    val remaining = if (turn < 1.2f) 0f else 360f - turn
                    if (remaining <= 1.2f) {
                        // With angle and speed both zero, the idle check above holds and the loop
                        // waits for spinning.
                        angle.floatValue = 0f
                        break
                    }
                    val progress = (1f - remaining / 360f).coerceIn(0f, 1f)
                    // The step rate grows from 58 per second toward 148 near the turn, and min
                    // stops it overshooting.
                    val step = min(remaining, (90f * progress * progress + 58f) * dt)
                    angle.floatValue += step
                }
            }
            lastFrame = frame
        }
    }
}
