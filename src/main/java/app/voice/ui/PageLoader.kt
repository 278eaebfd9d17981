/*
 * Two suspend blocks that drive paged loading of a playlist into Compose state. PageLoader runs
 * once. Without an API it only stops the loading flag; otherwise it fetches playlist details off
 * the main thread when the playlist has a URI, stores them, and passes the page queue, loaded-page
 * set and item list to loadPlaylistPage. PageScrollLoader watches the index of the last visible
 * list item and sends each distinct change to LoadMoreCollector. Both read and write the same
 * kinds of mutable state objects, which are passed by reference.
 */
package app.voice.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.jalnovia.JalnoViaManager
import app.jalnovia.MassPlaylist
import java.util.ArrayDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

internal class PageLoader(
    private val api: JalnoViaManager?,
    private val playlist: MassPlaylist,
    private val isLoading: MutableState<Boolean>,
    private val playlistState: MutableState<MassPlaylist>,
    private val pendingPages: ArrayDeque<Int>,
    private val loadedPages: LinkedHashSet<Int>,
    private val items: MutableState<List<Any>>,
    private val hasMore: MutableState<Boolean>,
    private val isLoadingMore: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val loadedCount: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (api == null) {
            stopLoading(isLoading)
            return
        }
        // A blank URI skips the details request; details stays null and the current playlistState
        // value is kept.
        val details = if (playlist.uri.isBlank()) {
            null
        } else {
            // getPlaylist runs on Dispatchers.IO, and the result is written back on the caller's
            // context.
            withContext(Dispatchers.IO) { api.getPlaylist(playlist) }
        }
        if (details != null) {
            playlistState.value = details
        }
        loadPlaylistPage(
            api,
            pendingPages,
            loadedPages,
            items,
            hasMore,
            isLoadingMore,
            errorText,
            loadedCount,
            playlistState,
            isLoading
        )
    }
}

internal class PageScrollLoader(
    private val listState: LazyListState,
    private val isLoading: MutableState<Boolean>,
    private val playlistState: MutableState<MassPlaylist>,
    private val items: MutableState<List<Any>>,
    private val api: JalnoViaManager?,
    private val pendingPages: ArrayDeque<Int>,
    private val loadedPages: LinkedHashSet<Int>,
    private val hasMore: MutableState<Boolean>,
    private val loadedCount: MutableIntState,
    private val isLoadingMore: MutableState<Boolean>,
    private val errorText: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // snapshotFlow re-reads layoutInfo on each snapshot change and emits null when no item is
        // visible. distinctUntilChanged drops repeats, so scrolling while the same item stays last
        // does not re-trigger the collector. collect suspends for as long as the coroutine lives.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect(
                LoadMoreCollector(
                    isLoading,
                    playlistState,
                    items,
                    api,
                    pendingPages,
                    loadedPages,
                    hasMore,
                    loadedCount,
                    isLoadingMore,
                    errorText
                )
            )
    }
}
