/*
 * Draws the row at index of a lazy list of MassPlayer items as a TrackItem, in one of two modes
 * switched by isSearching. While searching, rows are disabled, and a row counts as a match when it
 * is not selectedId and is linked to anchorItem or matches query. The match drives the title, the
 * indicators and the OnValueChangedAction click. Otherwise rows are enabled, expand when selected
 * or listed in expandedIds, and toggle through ExpandToggleAction. In both modes a blank title
 * shows placeholder with loading dots.
 */
package app.voice.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.jalnovia.MassPlayer

class ItemRowContent(
    val items: List<MassPlayer>,
    val selectedId: String,
    val anchorItem: MassPlayer,
    val query: String,
    expandedSnapshot: Set<String>,
    val selectedIdState: MutableState<String?>,
    val onSelect: (String?) -> Unit,
    val expandedIds: MutableState<Set<String>>,
    val isSearching: MutableState<Boolean>,
    val placeholder: String,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within items, or the lookup throws.
        val mass = items[index]
        val playerId = mass.playerId
        var trackTitle = mass.trackTitle
        val selected = playerId == selectedId
        if (isSearching.value) {
            // z2 compares against selectedIdState rather than selectedId, and it only affects the
            // edit icon.
            val z2 = selectedIdState.value == playerId
            // A player already tied to another group cannot be picked
            val isSelectedMatch = playerId != selectedId &&
                (
                    mass.isLinkedTo(anchorItem, selectedId) ||
                        mass.isNowPlayingMatch(anchorItem, query)
                    )
            // The selected row can never match, so with a blank title it takes query, while other
            // non-matching rows with blank titles fall back to placeholder.
            if (!isSelectedMatch || query.isBlank()) {
                if (trackTitle.isBlank()) {
                    trackTitle = if (!selected) "" else query
                }
            } else {
                trackTitle = query
            }
            val primaryText = if (trackTitle.isBlank()) placeholder else trackTitle
            TrackItem(
                item = mass,
                primaryText = primaryText,
                loadingDots = trackTitle.isBlank(),
                showEditIcon = z2 && !isSelectedMatch,
                enabled = false,
                showProgressIndicator = !isSelectedMatch,
                playDotDisabled = isSelectedMatch,
                onClick = OnValueChangedAction(isSelectedMatch, mass, selectedId, onSelect, selectedIdState)
            )
        } else {
            val expanded = selected || expandedIds.value.contains(playerId)
            // With query "abc", an expanded row shows "abc" while a collapsed one keeps its own
            // title.
            if (expanded && !query.isBlank()) {
                trackTitle = query
            } else if (trackTitle.isBlank()) {
                trackTitle = ""
            }
            val primaryText = if (trackTitle.isBlank()) placeholder else trackTitle
            TrackItem(
                item = mass,
                primaryText = primaryText,
                loadingDots = trackTitle.isBlank(),
                showEditIcon = expanded,
                enabled = true,
                showProgressIndicator = !selected,
                onClick = ExpandToggleAction(selected, mass, expandedIds)
            )
        }
    }
}
