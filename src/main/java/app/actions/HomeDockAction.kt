package app.actions

import android.content.Context
import com.example.ava.services.WebViewService
import com.example.ava.settings.BrowserSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dock's Home: closes the sidebar and opens the home screen; on the home screen already, with
 * the browser on, it brings the browser back to its start page.
 */
class HomeDockAction(
    private val homeSelected: Boolean,
    private val onHomeClick: () -> Unit,
    private val onClose: () -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val browserSettings: BrowserSettingsStore,
) : () -> Unit {
    override fun invoke() {
        onClose()
        if (!homeSelected) {
            onHomeClick()
            return
        }
        scope.launch {
            val settings = browserSettings.get()
            if (settings.enableBrowserDisplay && settings.url.isNotBlank()) WebViewService.showOrRefresh(context, settings.url)
        }
    }
}
