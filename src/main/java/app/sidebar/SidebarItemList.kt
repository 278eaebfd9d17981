package app.sidebar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.actions.SidebarItem
import app.settings.SettingsEntry

/**
 * The sidebar's list of settings entries (the search results of the settings catalogue): one row
 * per entry, a click hands the entry to [onItemClick].
 */
@Composable
fun SidebarItemList(
    items: List<*>,
    contentColor: Long,
    backgroundColor: Long,
    isDark: Boolean,
    scale: Float,
    onItemClick: (Any?) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            val label = if (item is SettingsEntry) stringResource(item.titleRes) else item.toString()
            SidebarItem(label, contentColor, backgroundColor, isDark, scale, false, false, { onItemClick(item) }, null, false, false)
        }
    }
}
