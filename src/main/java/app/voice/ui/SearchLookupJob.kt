/*
 * Fetches line lyrics for the selected item once per distinct request and publishes them to shared
 * Compose state. A request is skipped when disabled, when the query is blank, or when the item is
 * no longer selected. Repeat requests are caught by a key stored in lastKeyFlow.
 */
package app.voice.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.lyrics.LineLyrics
import app.lyrics.LrcLine
import app.lyrics.LyricsResult
import java.util.Locale

class SearchLookupJob(
    val enabled: Boolean,
    val query: String,
    val selectedId: String,
    val text: String,
    val version: Long,
    val baseUrl: String,
    val token: String,
    val timeoutMs: Long,
    val context: Context,
    val enabledFlow: MutableState<Boolean>,
    val selectedIdFlow: MutableState<String?>,
    val lastKeyFlow: MutableState<String>,
    val resultsFlow: MutableState<List<LrcLine>>,
    val selectedFlow: MutableState<String?>,
    val sourceFlow: MutableState<List<LrcLine>>,
    val loadingFlow: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabledFlow.value || !enabled || query.isBlank() || selectedId != selectedIdFlow.value) {
            return
        }
        val normalized = text.trim().lowercase(Locale.ROOT)
        // The text is trimmed and lowercased first, so " Hello " for id a1 at version 3 gives the
        // key a1|hello|3, which matches an earlier "hello" request.
        val key = "$selectedId|$normalized|$version"
        if (key == lastKeyFlow.value) {
            return
        }
        // Lines with word timing are already present: only remember the key
        if (resultsFlow.value.any { it.hasWords }) {
            lastKeyFlow.value = key
            return
        }
        if (selectedFlow.value == selectedId && sourceFlow.value.any { it.hasWords }) {
            lastKeyFlow.value = key
            return
        }
        val lineLyrics = try {
            val timeout = if (timeoutMs < 0L) 0L else timeoutMs
            LyricsResult.fetch(baseUrl, token, timeout, text, true, true, true, context)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            LineLyrics(emptyList(), null)
        }

        // Stored even after a failed or empty fetch, so the same key is not requested again.
        lastKeyFlow.value = key
        // The selection may have changed while the request was running
        if (selectedId == selectedIdFlow.value && lineLyrics.lines.isNotEmpty()) {
            resultsFlow.value = lineLyrics.lines
            loadingFlow.value = lineLyrics.source
        }
    }
}
