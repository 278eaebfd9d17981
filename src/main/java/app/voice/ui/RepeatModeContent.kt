/*
 * Acts either as a repeat-mode icon or as a drag handler, depending on which public constructor
 * built it. The String constructor serves the composable invoke, where kind 0 crossfades between
 * modes by nesting a kind-1 instance for each mode. The MutableFloatState constructor serves the
 * pointer invoke, which moves a 0..1 value by the drag distance.
 */
package app.voice.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Dp

class RepeatModeContent private constructor(
    private val kind: Int,
    private val payload: Any,
    private val iconSize: Float,
) {
    constructor(iconSize: Float, kind: Int, repeatMode: String) : this(kind, repeatMode, iconSize)

    constructor(iconSize: Float, dragged: MutableFloatState) : this(2, dragged, iconSize)

    @Composable
    operator fun invoke() {
        // The payload must be a String, so this invoke works only on instances built by the
        // three-argument constructor.
        val repeatMode = payload as String
        // Any kind other than 0 draws the icon directly. "one" and "all" are drawn in full white,
        // and every other string, including an empty one, gets the dimmed off icon.
        when (kind) {
            0 -> AnimatedContent(
                targetState = repeatMode,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "repeatModeIcon",
            ) { mode ->
                RepeatModeContent(iconSize, 1, mode)()
            }
            else -> when (repeatMode) {
                "one" -> RepeatModeLabel(
                    icon = Icons.Filled.RepeatOne,
                    contentDescription = "Repeat One",
                    tint = Color.White,
                    size = Dp(iconSize),
                )
                "all" -> RepeatModeLabel(
                    icon = Icons.Filled.Repeat,
                    contentDescription = "Repeat All",
                    tint = Color.White,
                    size = Dp(iconSize),
                )
                else -> RepeatModeLabel(
                    icon = Icons.Filled.Repeat,
                    contentDescription = "Repeat Off",
                    tint = Color.White.copy(alpha = 0.3f),
                    size = Dp(iconSize),
                )
            }
        }
    }

    /**
     * The drag distance is scaled by iconSize and added, then clamped to 0..1. For example, with
     * iconSize 200, a dragAmount of 50 moves 0.5 to 0.75, and a further drag of 150 stops at 1.
     */
    operator fun invoke(change: PointerInputChange, dragAmount: Float) {
        val dragged = payload as MutableFloatState
        dragged.floatValue = (
            dragAmount / iconSize + dragged.floatValue
            ).coerceIn(0f, 1f)
    }
}
