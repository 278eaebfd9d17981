package app.voice.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jalnovia.JalnoViaManager
import app.jalnovia.MassQueueItem
import kotlinx.coroutines.launch

/**
 * The music browser: the owner player's queue on the music server, one [IntroRowItem] a row. A
 * tap plays the row's track; the current row's heart adds it to the favourites or removes it.
 * The rows are not reordered here (no row lies past the split).
 */
@Composable
fun MusicQueuePanel(manager: JalnoViaManager, modifier: Modifier = Modifier) {
    val items by manager.queueItemsFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val selectedId = remember { mutableStateOf<String?>(null) }
    val focusedId = remember { mutableStateOf<String?>(null) }
    val itemHeight = remember { mutableFloatStateOf(0f) }
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val pendingItem = remember { mutableStateOf<MassQueueItem?>(null) }
    val dragTarget = remember { mutableIntStateOf(0) }
    val dimens = remember { EqualizerDimens(1f, 10.dp, 8.dp, 12.dp, 28.dp, 12.sp, 15.sp) }
    val onItemClick: (Int, MassQueueItem) -> Unit = { _, item ->
        scope.launch { manager.claimOwnership(item.getUri) }
        pendingItem.value = null
        selectedId.value = null
    }
    LazyColumn(modifier.heightIn(max = 260.dp)) {
        items(items.size, key = { items[it].queueItemId }) { index ->
            IntroRowItem(
                items, items.size, -1, false, dimens, index, selectedId, focusedId, itemHeight, dragOffset, scope,
                onItemClick, pendingItem, { manager.toggleFavorite(it) }, { _, _ -> }, dragTarget,
            )(this, index)
        }
    }
}
