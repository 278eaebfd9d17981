package app.modmanager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.ava.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "mod_store" page: the store's mods, each with its download, update, enable or disable button.
 */
@Composable
fun ModStorePanel() {
    val manager = ModManager.getInstance(LocalContext.current)
    val scope = rememberCoroutineScope()
    val mods by manager.storeMods.collectAsState()
    val installed by manager.installedMods.collectAsState()
    val status by manager.status.collectAsState()
    var error by remember { mutableStateOf("") }
    val failed = stringResource(R.string.mod_store_download_failed)
    // The store and the downloads are network work, off the main thread.
    LaunchedEffect(manager) { withContext(Dispatchers.IO) { manager.refreshMods() } }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = { scope.launch(Dispatchers.IO) { manager.refreshMods() } }) { Text(stringResource(R.string.mod_store_refresh)) }
        if (mods.isEmpty()) Text(stringResource(R.string.mod_store_empty))
        for (mod in mods) {
            val local = installed.firstOrNull { it.id == mod.id }
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Column(Modifier.weight(1f)) {
                    Text("${mod.name} ${mod.version}", style = MaterialTheme.typography.bodyLarge)
                    if (local != null) Text("${stringResource(R.string.mod_store_installed)} ${local.version}", style = MaterialTheme.typography.bodySmall)
                }
                val download = { scope.launch(Dispatchers.IO) { error = manager.downloadMod(mod.id).exceptionOrNull()?.let { "$failed ${it.message}" } ?: "" } }
                when {
                    local == null -> Button(onClick = { download() }) { Text(stringResource(R.string.mod_store_strip_action_download)) }
                    manager.hasUpdate(mod.id) -> Button(onClick = { download() }) { Text(stringResource(R.string.mod_store_update)) }
                }
                if (local != null) {
                    Button(onClick = { scope.launch(Dispatchers.IO) { manager.setModEnabled(mod.id, !local.enabled) } }) {
                        Text(stringResource(if (local.enabled) R.string.mod_store_disable else R.string.mod_store_enable))
                    }
                }
            }
        }
        status?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        if (error.isNotEmpty()) Text(error, style = MaterialTheme.typography.bodySmall)
    }
}
