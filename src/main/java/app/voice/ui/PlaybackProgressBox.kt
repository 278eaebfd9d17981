/*
 * Lays out a vertically scrolling list of lines in a box sized by the caller's
 * BoxWithConstraintsScope, with faded top and bottom edges and a seek overlay that can fade in
 * over it. The class only holds its inputs. invoke derives content padding and gradient stops from
 * the measured height. It starts a coroutine that runs followActiveLine with the list state and
 * the shared mutable states. It hands the same enabledState, progressState and volumeState to
 * lyricLines, so the coroutine and the items read and write one set of values.
 */
package app.voice.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lyrics.LyricsSource

/**
 * Every field is a val. Values that change while the list is shown are read from the three mutable
 * state holders and from the LazyListState held in colors.
 */
class PlaybackProgressBox(
    private val paddingPx: Int,
    private val density: Density,
    private val settings: DensitySpec,
    private val trackIndex: Int,
    private val label: String,
    private val itemCount: Int,
    private val enabledState: MutableState<Boolean>,
    private val progressState: MutableIntState,
    private val volumeState: MutableIntState,
    private val colors: LazyListState,
    private val maxLines: Int,
    private val items: List<Any?>,
    private val nestedScrollConnection: LyricsScrollConnection,
    private val startPadding: Dp,
    private val endPadding: Dp,
    private val sizeMode: Int,
    private val alignment: LyricsSource?,
    private val columnCount: Int,
    private val showLabel: Boolean,
    private val showDivider: Boolean,
    private val animationDuration: Long,
    private val onClick: (Any) -> Unit,
    private val onLongClick: () -> Unit,
    private val enabled: Boolean,
    private val duration: Long,
    private val onSeek: (Any) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxHeight = scope.constraints.maxHeight
        // A negative maximum height is clamped to zero before any arithmetic uses it.
        val coerced = if (maxHeight < 0) 0 else maxHeight
        // Half the height left after paddingPx becomes both the top and the bottom content
        // padding, so a paddingPx-tall band can sit in the exact middle even at either end of the
        // list. For example, a height of 1000 px with paddingPx 200 gives 400 px above and below.
        // If paddingPx exceeds the height, the result is negative and the next line clamps it to
        // 0.
        val center = (coerced - paddingPx) / 2
        val contentWidth = if (center < 0) 0 else center
        // The padding is converted from px to dp because PaddingValues takes Dp.
        val swipeDistance = with(density) { contentWidth.toDp() }
        // showScrollbar selects the lighter gradient below and the narrower range for
        // fadeFraction.
        val showScrollbar = allowDimFade && settings.isSpecial
        // Gradient stops for the top and bottom edge fade; the fade band scales with the item height.
        val fades = remember(coerced, paddingPx, showScrollbar) {
            // The ratio of paddingPx to height is clamped. For example, 200/1000 = 0.2 becomes
            // 0.18, or 0.12 when showScrollbar is set. A zero height skips the division, which
            // would otherwise yield Infinity or NaN.
            val fadeFraction = if (coerced > 0) {
                (paddingPx.toFloat() / coerced).coerceIn(
                    if (showScrollbar) 0.05f else 0.06f,
                    if (showScrollbar) 0.12f else 0.18f,
                )
            } else if (showScrollbar) {
                0.08f
            } else {
                0.1f
            }
            // Because fadeFraction is at most 0.18, the stops stay ascending and the band from
            // fadeFraction to 1 - fadeFraction stays transparent. In this branch the bottom edge
            // ends darker than the top (0.48 against 0.2).
            if (showScrollbar) {
                arrayOf(
                    0f to Color.Black.copy(alpha = 0.2f),
                    0.5f * fadeFraction to Color.Black.copy(alpha = 0.07f),
                    fadeFraction to Color.Transparent,
                    1f - fadeFraction to Color.Transparent,
                    1f - fadeFraction * 0.45f to Color.Black.copy(alpha = 0.18f),
                    1f to Color.Black.copy(alpha = 0.48f),
                )
            } else {
                // Both edges use the same alphas here, so this fade is symmetric.
                val softEdge = fadeFraction * 0.45f
                arrayOf(
                    0f to Color.Black.copy(alpha = 0.86f),
                    softEdge to Color.Black.copy(alpha = 0.34f),
                    fadeFraction to Color.Transparent,
                    1f - fadeFraction to Color.Transparent,
                    1f - softEdge to Color.Black.copy(alpha = 0.34f),
                    1f to Color.Black.copy(alpha = 0.86f),
                )
            }
        }
        // Reading the value during composition makes it a key of the effect below, so flipping
        // enabledState restarts the follow coroutine.
        val enabledValue = enabledState.value
        // A change in any of these keys cancels the running coroutine and starts a new one with
        // the current arguments. Changes to the other arguments alone leave the running one
        // untouched.
        LaunchedEffect(trackIndex, label, coerced, enabledValue, itemCount) {
            followActiveLine(
                coerced, itemCount, trackIndex, colors, maxLines, items,
                enabledState, progressState, volumeState,
            )
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // The overlay path paints the fades gradient over the drawn content. The other path
            // draws a mask inside an offscreen layer, so the mask blends only with the list's own
            // pixels and not with what lies behind it. fades is computed either way.
            val edgeFade = if (useOverlayFade) {
                Modifier.drawWithContent { drawEdgeFadeOverlay(fades) }
            } else {
                Modifier
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .drawWithContent { drawEdgeFadeMask() }
            }
            // sizeMode carries a TextAlign value: Center/Justify center the lines, Right/End push them to the end.
            val lineAlignment = when (sizeMode) {
                3, 4 -> Alignment.CenterHorizontally
                6, 2 -> Alignment.End
                else -> Alignment.Start
            }
            // state = colors ties the scroll position to the same LazyListState that the follow
            // coroutine receives.
            LazyColumn(
                modifier = Modifier.fillMaxSize().nestedScroll(nestedScrollConnection).then(edgeFade),
                state = colors,
                contentPadding = PaddingValues(
                    start = startPadding,
                    top = swipeDistance,
                    end = endPadding,
                    bottom = swipeDistance,
                ),
                verticalArrangement = Arrangement.spacedBy(settings.lineSpacing),
                horizontalAlignment = lineAlignment,
            ) {
                // Items get the same shared states as the coroutine, plus the click and long-click
                // callbacks.
                lyricLines(
                    alignment, label, items, settings, sizeMode, columnCount, showLabel, showDivider,
                    animationDuration, enabledState, progressState, volumeState, onClick, onLongClick,
                )
            }
            // The overlay is a sibling in the Box, so it overlaps the top of the list instead of
            // taking layout space. It fades in over 160 ms and out over 280 ms.
            AnimatedVisibility(
                visible = enabled,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 6.dp, end = 10.dp),
                enter = fadeIn(tween(160)),
                exit = fadeOut(tween(280)),
            ) {
                SeekOverlay(duration, onSeek, onDismiss, settings)
            }
        }
    }
}
