package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.ava.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The sheet the player shows over its controls. */
enum class PlayerSheet { None, SleepTimer, Queue }

/** The queue as the sheet shows it: its title and how many items it holds. */
data class QueueUiState(val title: String, val itemCount: Int)

/** The queue sheet's tabs: the queue and the playlists; a tap selects one and hands its index to [onSelect]. */
class QueueTabs(
    private val selectedIndex: MutableIntState,
    private val onSelect: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row(Modifier.fillMaxWidth()) {
            listOf(R.string.mass_api_rail_more, R.string.mass_api_rail_playlist).forEachIndexed { index, label ->
                Text(
                    stringResource(label),
                    Modifier.padding(12.dp).clickable {
                        selectedIndex.intValue = index
                        (onSelect as (Int) -> Any?)(index)
                    },
                    color = if (selectedIndex.intValue == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}

/** The queue sheet's header: the queue's title and size. */
class QueueHeader(private val state: QueueUiState, @Suppress("UNUSED_PARAMETER") kind: Int) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Text("${state.title} (${state.itemCount})", Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/** Picks the queue item [queueItemId]: it becomes the [chosen] one, the [sheet] closes and [label] is shown. */
class QueueItemTask(
    private val queueItemId: String,
    private val label: String,
    private val context: Context,
    private val chosen: MutableState<*>,
    private val sheet: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (chosen as MutableState<Any?>).value = queueItemId
        (sheet as MutableState<Any?>).value = PlayerSheet.None
        withContext(Dispatchers.Main) { Toast.makeText(context, label, Toast.LENGTH_SHORT).show() }
    }
}

/** When the queue sheet leaves with an item at [index] of [items] picked, [label] names it. */
class QueueDisposeHandle(
    private val index: Int?,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val context: Context,
    private val label: String,
    private val items: List<*>,
) : DisposableEffectResult {
    override fun dispose() {
        val item = index?.let { items.getOrNull(it) } ?: return
        Toast.makeText(context, "$label $item", Toast.LENGTH_SHORT).show()
    }
}
