package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.settings.SettingsEntry
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.VideoRecordingStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sidebar row of a player overlay: flips its visible flag (kind 0 voice message, 1 weather,
 * 2 simple clock, 3 dream clock, 4 vinyl cover); the overlay services follow the flag.
 */
class PlayerOverlayToggle(
    private val store: PlayerSettingsStore,
    private val context: Context,
    private val scope: CoroutineScope,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val settings = store.get()
            when (kind) {
                0 -> store.enableVoiceMessageOverlayVisible.set(!settings.enableVoiceMessageOverlayVisible)
                1 -> store.enableWeatherOverlayVisible.set(!settings.enableWeatherOverlayVisible)
                2 -> store.enableScreensaverVisible.set(!settings.enableScreensaverVisible)
                3 -> store.enableDreamClockVisible.set(!settings.enableDreamClockVisible)
                else -> store.enableVinylCoverVisible.set(!settings.enableVinylCoverVisible)
            }
        }
    }
}

/**
 * The sidebar row of the browser (flips the browser's visible flag) or of the quick entities
 * (flips their display flag).
 */
class SettingsVisibilityToggle private constructor(
    private val browserStore: BrowserSettingsStore?,
    private val quickEntityStore: QuickEntitySettingsStore?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val kind: Int,
) : () -> Unit {
    constructor(store: BrowserSettingsStore, context: Context, scope: CoroutineScope, kind: Int) :
        this(store, null, context, scope, kind)

    constructor(context: Context, store: QuickEntitySettingsStore, scope: CoroutineScope) :
        this(null, store, context, scope, 1)

    override fun invoke() {
        scope.launch {
            if (browserStore != null) {
                browserStore.enableBrowserVisible.set(!browserStore.get().enableBrowserVisible)
            } else if (quickEntityStore != null) {
                quickEntityStore.enableQuickEntityDisplay.set(!quickEntityStore.get().enableQuickEntityDisplay)
            }
        }
    }
}

/**
 * A sidebar control that writes one setting: kind 1 the camera's video recording switch, kind 2
 * the browser's page zoom (percent, 0 = automatic).
 */
class ScopedSettingUpdate(
    private val scope: CoroutineScope,
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> VideoRecordingStateManager.getInstance(target as Context).setEnabled(value as Boolean)
            else -> scope.launch { (target as BrowserSettingsStore).initialScale.set(value as Int) }
        }
    }
}

/** The sidebar's dark mode switch. */
class DarkModeToggle(private val context: Context, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        DarkModeManager.getInstance(context).setDarkMode(enabled)
    }
}

/**
 * A click on an entry of the sidebar's list: clears the search [query], closes the sidebar and
 * hands the entry's route (or the item itself) to onSelect.
 */
class SidebarItemClick(
    private val onDismiss: () -> Unit,
    private val onClose: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val query: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (query as MutableState<String>).value = ""
        onDismiss()
        onClose()
        onSelect(if (item is SettingsEntry) item.route else item)
    }
}
