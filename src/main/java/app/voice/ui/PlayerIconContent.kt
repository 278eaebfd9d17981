package app.voice.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Picks the icon, label and tint from the play state or the repeat mode.
 */
class PlayerIconContent(private val iconSize: Float) {
    @Composable
    operator fun invoke(state: AnimatedContentScope, isPlaying: Boolean) {
        val icon = if (isPlaying) G6.a_2.d0() else T0.c_2.K()
        val label = if (isPlaying) "Pause" else "Play"
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = androidx.compose.foundation.layout.c_2.k(Modifier, iconSize),
            tint = J0.q_2.d(4279308561L)
        )
    }

    @Composable
    operator fun invoke(state: AnimatedContentScope, repeatMode: String) {
        // Only "one" and "all" count as active. Any other string shows "Repeat Off".
        val active = repeatMode == "one" || repeatMode == "all"
        // The target is 1 for active modes and 0.35 otherwise; its value becomes the icon color.
        val tint = U.g.b(
            if (active) 1f else 0.35f,
            U.e_2.o(180, 2, U.z_2.a),
            "repeatTint"
        )
        val color = J0.u_2.b(tint.value, J0.u_2.c)
        // "all" and off use the same icon and differ only in tint and description.
        when (repeatMode) {
            "one" -> Icon(
                imageVector = x7.j_2.Q(),
                contentDescription = "Repeat One",
                modifier = androidx.compose.foundation.layout.c_2.k(Modifier, iconSize),
                tint = color
            )
            "all" -> Icon(
                imageVector = org.mozilla.gecko.util.f_2.M(),
                contentDescription = "Repeat All",
                modifier = androidx.compose.foundation.layout.c_2.k(Modifier, iconSize),
                tint = color
            )
            else -> Icon(
                imageVector = org.mozilla.gecko.util.f_2.M(),
                contentDescription = "Repeat Off",
                modifier = androidx.compose.foundation.layout.c_2.k(Modifier, iconSize),
                tint = color
            )
        }
    }
}
