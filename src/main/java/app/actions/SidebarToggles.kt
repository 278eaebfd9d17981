package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.settings.SettingsEntry
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.VideoRecordingStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sidebar row of the quick entities: flips their display flag. */
class SettingsVisibilityToggle(
    private val context: Context,
    private val quickEntityStore: QuickEntitySettingsStore,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            quickEntityStore.enableQuickEntityDisplay.set(!quickEntityStore.get().enableQuickEntityDisplay)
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
            // The first commit's SettingsCoroutine kind 0 stores the zoom.
            else -> scope.launch { SettingsCoroutine(0, value as Int, target).run() }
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
