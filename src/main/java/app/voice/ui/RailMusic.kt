@file:JvmName("RailContent")
@file:JvmMultifileClass

package app.voice.ui

import androidx.compose.runtime.MutableState
import app.jalnovia.JalnoViaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click on a playlist or one of its tracks ([SendDraftAction], [SendDraftTask]): unless another
 * still runs ([busy]), marks [key] as the row being started ([selectedKey], its spinner) and runs
 * [call] on [manager]'s player; when that succeeds, [onSent] gets [name] and [onDone] runs. The
 * row is unmarked either way.
 */
fun triggerSelection(
    @Suppress("UNUSED_PARAMETER") manager: JalnoViaManager?,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    selectedKey: MutableState<String?>,
    onSent: (Any?) -> Unit,
    onDone: () -> Unit,
    key: String?,
    call: suspend () -> Any?,
    name: String?,
) {
    if (busy.value) return
    busy.value = true
    selectedKey.value = key
    scope.launch {
        try {
            if (call() == true) {
                onSent(name)
                onDone()
            }
        } finally {
            busy.value = false
            selectedKey.value = null
        }
    }
}
