/*
 * Implements several one-argument functions in one class, chosen by variant. Most variants test a
 * map entry or mark for expiry against nowMs. Variant 4 returns nowMs itself, and any other
 * variant draws a radial-gradient circle.
 */
package app.voice

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.voice2.AdvertDedupKey
import com.example.ava.touchpad.TouchPadAutoMarksView
import com.example.ava.touchpad.TouchPadMark

/**
 * Shared body of several small lambdas, picked by [variant]. [nowMs] is a timestamp,
 * except in the drawing variant, where it holds a packed color.
 */
class SessionLambda(private val nowMs: Long, private val variant: Int) : (Any?) -> Any {
    override fun invoke(input: Any?): Any = when (variant) {
        // Variants 0, 2 and 6 differ only in their age limit. With nowMs 10000 and an entry value
        // of 7500, the age is 2500, so variant 0 returns true.
        0 -> nowMs - ((input as Map.Entry<*, *>).value as Number).toLong() > 2000L
        1 -> ((input as Map.Entry<*, *>).value as ProgressListener).deadlineMs < nowMs
        2 -> nowMs - ((input as Map.Entry<*, *>).value as Number).toLong() > 600000L
        3 -> nowMs - ((input as Map.Entry<*, *>).value as AdvertDedupKey).sentAt > 30000L
        4 -> nowMs
        5 -> TouchPadAutoMarksView.isMarkExpired(nowMs, input as TouchPadMark)
        6 -> nowMs - ((input as Map.Entry<*, *>).value as Number).toLong() > 45000L
        else -> {
            (input as DrawScope).apply {
                val radius = size.minDimension / 2f
                // The color is read from the raw bits of nowMs, so a caller using this branch must
                // pass packed color bits, not a time.
                val color = Color(nowMs.toULong())
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            color,
                            color.copy(alpha = 0.45f),
                            Color.Transparent,
                        ),
                        center = center,
                        radius = radius,
                    ),
                    radius = radius,
                    center = center,
                )
            }
            Unit
        }
    }
}
