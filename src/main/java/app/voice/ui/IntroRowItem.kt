/*
 * Renders one row of a lazy queue list, reading and writing state objects shared by every row, so
 * one row's selection or drag restyles them all. A tap stores the item as pending and its id as
 * selected, then launches the click callback in the given scope. While any id is selected, taps
 * and drags are off on every row. Dragging a handle sets the focused id and adds vertical movement
 * into the shared offset. On release it reports the row's id and dragTargetIndex, raised to at
 * least splitIndex.
 */
package app.voice.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import app.jalnovia.MassQueueItem
import com.example.ava.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of one row in the intro list: the row number (or a progress
 * spinner while the row is selected), title and subtitle, and either a
 * favorite button or a drag handle for reordering.
 * Stateless: all state lives in the parent.
 */
class IntroRowItem(
    val items: List<MassQueueItem>,
    val splitIndex: Int,
    val selectedIndex: Int,
    val compact: Boolean,
    val dimens: EqualizerDimens,
    val rowIndex: Int,
    val selectedId: MutableState<String?>,
    val focusedId: MutableState<String?>,
    val itemHeight: MutableFloatState,
    val dragOffset: MutableFloatState,
    val scope: CoroutineScope,
    val onItemClick: (Int, MassQueueItem) -> Unit,
    val pendingItem: MutableState<MassQueueItem?>,
    val onFavorite: (MassQueueItem) -> Unit,
    val onDrag: (String, Int) -> Unit,
    val dragTargetIndex: MutableState<Int>
) {
    /**
     * Builds the row for items[index], so index must lie within items or the lookup throws; every
     * flag below is recomputed on each recomposition from the shared state.
     */
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") itemScope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        val cur = item.isCurrent
        val isFav = item.favorite
        val id = item.queueItemId
        val selected = selectedId.value == id
        // A selection on any row, not only this one, makes hasSelection true and later disables
        // taps and drags here.
        val hasSelection = selectedId.value != null
        // Only rows from splitIndex on can be reordered
        val draggable = index >= splitIndex
        // The row being dragged is the one whose id equals focusedId.
        val flipped = focusedId.value == id
        // True only for the row at selectedIndex while another row is being dragged; for example
        // selectedIndex 3 and row 5 dragged gives row 3 the strongest accent.
        val unfocused = selectedIndex == index && focusedId.value != null && !flipped
        val scale = dimens.scale

        // Compact mode shrinks vertical padding to 40 percent, so 10.dp becomes 4.dp, animated
        // over 280 ms.
        val padV by animateDpAsState(
            targetValue = if (compact) dimens.rowPaddingVertical * 0.4f else dimens.rowPaddingVertical,
            animationSpec = tween(280, easing = FastOutSlowInEasing),
            label = "introRowPadV"
        )
        // Scale 1 gives 30.dp compact or 44.dp normal; the clamps bound small scales, so scale 0.5
        // yields 26.dp compact (15 raised) and 40.dp normal (22 raised).
        val handleH by animateDpAsState(
            targetValue = if (compact) (scale * 30f).coerceIn(26f, 38f).dp else (scale * 44f).coerceIn(40f, 56f).dp,
            animationSpec = tween(280, easing = FastOutSlowInEasing),
            label = "introHandleH"
        )

        // zIndex 2 draws the dragged row above its neighbours while it is translated; every row
        // writes its height into the same itemHeight, so it holds whichever row was positioned
        // last.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(if (flipped) 2f else 0f)
                .onGloballyPositioned { itemHeight.floatValue = it.size.height.toFloat() }
                .graphicsLayer {
                    // Translation moves only the drawing, so the row keeps its layout slot until
                    // onDrag reorders the list.
                    translationY = if (flipped) dragOffset.floatValue else 0f
                }
        ) {
            // Priority runs unfocused, then selected, then current, and only the first match
            // applies its tint and border.
            val highlight = when {
                unfocused -> {
                    val accent = LocalEqualizerColors.current.accent
                    Modifier
                        .background(accent.copy(alpha = 0.18f), RectangleShape)
                        .border(1.dp, accent.copy(alpha = 0.45f), RoundedCornerShape(dimens.cornerRadius))
                }
                selected -> {
                    val accent = LocalEqualizerColors.current.accent
                    Modifier
                        .background(accent.copy(alpha = 0.1f), RectangleShape)
                        .border(1.dp, accent.copy(alpha = 0.28f), RoundedCornerShape(dimens.cornerRadius))
                }
                cur -> Modifier
                    .background(RailForeground.copy(alpha = 0.12f), RectangleShape)
                    .border(1.dp, RailForeground.copy(alpha = 0.28f), RoundedCornerShape(dimens.cornerRadius))
                else -> Modifier
            }

            // Clipping before the highlight cuts the rectangular background to the rounded
            // corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimens.cornerRadius))
                    .then(highlight)
                    .clickable(enabled = !flipped && !hasSelection && (compact || !cur)) {
                        // Both values are set before launching, so the spinner shows and all rows
                        // lock without waiting for onItemClick.
                        pendingItem.value = item
                        selectedId.value = item.queueItemId
                        scope.launch { onItemClick(index, item) }
                    }
                    .padding(horizontal = dimens.rowPaddingHorizontal, vertical = padV),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.width(dimens.indexColumnWidth),
                    contentAlignment = Alignment.Center
                ) {
                    // The spinner takes the number's place while this row's item is selected; its
                    // size is scale times 14 clamped to 12–18 dp.
                    if (selected) {
                        CircularProgressIndicator(
                            modifier = Modifier.size((scale * 14f).coerceIn(12f, 18f).dp),
                            color = LocalEqualizerColors.current.accent,
                            strokeWidth = (scale * 1.6f).coerceIn(1.2f, 2f).dp,
                            trackColor = RailForeground.copy(alpha = 0.12f),
                            strokeCap = StrokeCap.Butt,
                            gapSize = 0.dp
                        )
                    } else {
                        Text(
                            text = String.format("%02d", index + 1),
                            color = when {
                                unfocused -> LocalEqualizerColors.current.accent
                                cur -> RailForeground
                                else -> RailMutedForeground
                            },
                            fontSize = dimens.indexFontSize,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimens.rowPaddingHorizontal)
                ) {
                    // The title takes the accent when unfocused or selected, and semibold weight
                    // when current or selected.
                    Text(
                        text = item.title,
                        color = if (!unfocused && !selected) RailForeground else LocalEqualizerColors.current.accent,
                        fontSize = dimens.titleFontSize,
                        fontWeight = if (!cur && !selected) FontWeight.Medium else FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The artist line shows only outside compact mode and when not blank, fading
                    // in over 240 ms and out over 160 ms.
                    AnimatedVisibility(
                        visible = !compact && !item.artist.isBlank(),
                        enter = fadeIn(tween(240)) + expandVertically(tween(240)),
                        exit = fadeOut(tween(160)) + shrinkVertically(tween(160))
                    ) {
                        Text(
                            text = item.artist,
                            color = RailMutedForeground,
                            fontSize = dimens.indexFontSize,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // The current row, unless selected, shows the favorite button in place of a drag
                // handle, so it cannot be dragged.
                if (cur && !selected) {
                    // Favoriting needs a URI; without one the button is disabled and dimmed
                    val noUri = item.uri.isBlank()
                    // The touch target is scale times 36 by 44 dp, clamped to 32–48 by 40–56 dp.
                    Box(
                        modifier = Modifier
                            .size((scale * 36f).coerceIn(32f, 48f).dp, (scale * 44f).coerceIn(40f, 56f).dp)
                            .clickable(enabled = !noUri) { onFavorite(item) },
                        contentAlignment = Alignment.Center
                    ) {
                        // The tint dims further when favoriting is disabled, and the description
                        // names the action a tap performs: unfavorite if already a favorite.
                        RailIcon(
                            size = (scale * 20f).coerceIn(18f, 26f).dp,
                            tint = if (!noUri) RailForeground.copy(alpha = 0.45f) else RailForeground.copy(alpha = 0.2f),
                            icon = if (isFav) FavoriteFilledIcon else FavoriteOutlineIcon,
                            contentDescription = stringResource(
                                if (isFav) R.string.mass_api_rail_unfavorite else R.string.mass_api_rail_favorite
                            )
                        )
                    }
                } else {
                    // Dragging needs a row at or past splitIndex and no selection anywhere.
                    val canDrag = draggable && !hasSelection
                    Box(
                        modifier = Modifier
                            .size((36f * scale).coerceIn(32f, 48f).dp, handleH)
                            .then(
                                if (canDrag) {
                                    // Keyed by id, the gesture detector restarts when this slot
                                    // shows a different item, so its handlers capture the current
                                    // item.
                                    Modifier.pointerInput(id) {
                                        // Start focuses this row and zeroes the offset; each move
                                        // consumes the event and adds its delta; end reports the
                                        // target clamped up to splitIndex (dragTargetIndex 1 with
                                        // splitIndex 3 reports 3) and then clears; cancel clears
                                        // without reporting.
                                        detectVerticalDragGestures(
                                            onDragStart = {
                                                focusedId.value = item.queueItemId
                                                dragOffset.floatValue = 0f
                                            },
                                            onDragEnd = {
                                                onDrag(item.queueItemId, maxOf(dragTargetIndex.value, splitIndex))
                                                focusedId.value = null
                                                dragOffset.floatValue = 0f
                                            },
                                            onDragCancel = {
                                                focusedId.value = null
                                                dragOffset.floatValue = 0f
                                            },
                                            onVerticalDrag = { change, amount ->
                                                change.consume()
                                                dragOffset.floatValue += amount
                                            }
                                        )
                                    }
                                } else {
                                    Modifier
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Drag handle: three short bars
                        Column(
                            modifier = Modifier.width((18f * scale).dp),
                            verticalArrangement = Arrangement.spacedBy((scale * 2f).dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Three thin bars form the handle, spaced by scale times 2 dp.
                            repeat(3) {
                                // Bars are accent while this row is dragged, faint grey when
                                // draggable, and nearly invisible when dragging is off.
                                val barColor = if (canDrag) {
                                    if (flipped) {
                                        LocalEqualizerColors.current.accent
                                    } else {
                                        RailForeground.copy(alpha = 0.28f)
                                    }
                                } else {
                                    RailForeground.copy(alpha = 0.08f)
                                }
                                // Each bar is scale times 1.5 dp tall; a 99 percent corner radius
                                // gives fully rounded ends.
                                Box(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(scale * 1.5f.dp)
                                        .background(barColor, RoundedCornerShape(99))
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
