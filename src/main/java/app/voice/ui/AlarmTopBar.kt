/*
 * Top-bar icon button that fades to 40% opacity when disabled and sends every tap to
 * toggleRemotePlayer, together with the selection, busy and error state and the callbacks.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.jalnovia.JalnoViaManager
import app.ui.icons.TopBarIcon
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AlarmTopBar(
    enabled: Boolean,
    label: String,
    selection: MutableState<String?>,
    manager: JalnoViaManager,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    scope: CoroutineScope,
    onResult: (String) -> Unit,
    onTap: () -> Unit,
) {
    // The fade is visual only. Taps still reach the click handler, and the enabled flag is passed
    // through to toggleRemotePlayer.
    Box(Modifier.graphicsLayer { alpha = if (enabled) 1f else 0.4f }) {
        TopBarIconButton(
            label,
            TopBarIcon,
            false,
            onClick = {
                toggleRemotePlayer(enabled, manager, selection, scope, busy, error, onResult, onTap)
            },
        )
    }
}
