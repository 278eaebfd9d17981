/*
 * Shows the first string of a Pair as one LyricLine, passing null instead of an empty string,
 * along with the config, enabled, maxLines, selected and width fixed at construction.
 */
package app.voice.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

class TitleContent(
    private val config: DetailOverlayMetrics,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val selected: Boolean,
    private val width: Float
) {
    @Composable
    operator fun invoke(state: AnimatedContentScope, destruct: Pair<String, *>) {
        val (text, _) = destruct
        LyricLine(
            text.takeIf { (it.length > 0) },
            config,
            enabled,
            maxLines,
            selected,
            width,
        )
    }
}
