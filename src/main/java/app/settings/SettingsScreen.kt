package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ava.work.HaElsabexHelper
import com.example.ava.settings.AvaSettingsApplier
import com.example.ava.settings.AvaSettingsApplier.StoreId
import com.example.ava.settings.SettingsFile
import com.example.ava.settings.SettingsSource
import com.example.ava.settings.voiceSttSettingsStore
import com.example.ava.settings.voiceTtsSettingsStore
import com.example.ava.settings.VoiceSttSettings
import com.example.ava.settings.VoiceTtsSettings
import com.example.ava.settings.LocalLlmSettings
import com.example.ava.settings.localLlmSettingsStore
import com.example.ava.ui.Navigation
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * The settings screens. "settings" lists [SettingsCatalog]'s entries by group; any other route
 * lists the entries below it and edits the fields of the settings file behind it.
 */
object SettingsPages {
    /** Route prefixes and the settings file their pages edit; the longest matching prefix wins. */
    private val pages: List<Pair<String, SettingsSource>> = listOf(
        "settings/connection" to StoreId.VOICE_SATELLITE.file,
        "settings/ha" to StoreId.HA.file,
        "settings/ha/local_llm" to SettingsFile(LocalLlmSettings.serializer()) { it.localLlmSettingsStore },
        "settings/voice" to StoreId.PLAYER.file,
        "settings/voice/wake" to StoreId.MICROPHONE.file,
        "settings/voice/microphone" to StoreId.MICROPHONE.file,
        "settings/voice/voice_print" to StoreId.MICROPHONE.file,
        "settings/voice/audio_event" to StoreId.EXPERIMENTAL.file,
        "settings/voice/stt" to SettingsFile(VoiceSttSettings.serializer()) { it.voiceSttSettingsStore },
        "settings/voice/tts" to SettingsFile(VoiceTtsSettings.serializer()) { it.voiceTtsSettingsStore },
        "settings/camera" to StoreId.EXPERIMENTAL.file,
        "settings/occupancy" to StoreId.EXPERIMENTAL.file,
        "settings/intent_launcher" to StoreId.EXPERIMENTAL.file,
        "settings/cluster_management" to StoreId.EXPERIMENTAL.file,
        "settings/experimental" to StoreId.EXPERIMENTAL.file,
        "settings/diagnostic" to StoreId.EXPERIMENTAL.file,
        "settings/environment" to StoreId.EXPERIMENTAL.file,
        "settings/service" to StoreId.EXPERIMENTAL.file,
        "settings/service/auto_restart" to StoreId.PLAYER.file,
        "settings/service/minimal_launcher" to StoreId.PLAYER.file,
        "settings/service/touch_sound" to StoreId.PLAYER.file,
        "settings/interaction" to StoreId.PLAYER.file,
        "settings/interaction/quick_entity" to StoreId.QUICK_ENTITY.file,
        "settings/interaction/scene" to StoreId.LOCAL_SCENES.file,
        "settings/interaction/playback/mass_api" to StoreId.MASS_API.file,
        "settings/browser" to StoreId.BROWSER.file,
        "settings/screensaver" to StoreId.SCREENSAVER.file,
        "settings/sidebar" to StoreId.SIDEBAR.file,
        "settings/home_lock" to StoreId.HOME_LOCK.file,
        "settings/bluetooth" to StoreId.BLUETOOTH.file,
        "settings/style" to StoreId.SETTINGS_STYLE.file,
        "settings/software_update" to StoreId.UPDATE.file,
    )

    fun fileFor(route: String): SettingsSource? =
        pages.filter { (prefix, _) -> route == prefix || route.startsWith("$prefix/") }
            .maxByOrNull { it.first.length }?.second

    /**
     * The fields of [route]'s own section: on a page of the list, all of its file; on a sub-route that shares its
     * parent's file, those whose names hold the most of the route's last words ("settings/browser/split": splitView*);
     * where no name holds them, those that the route's catalogue entries' [titles] name, less the route's words
     * (settings_screensaver_keep_on_overlays on "settings/screensaver/behavior": keepOnOverlays); else all of its file.
     */
    fun sectionOf(route: String, fields: JsonObject, titles: List<String> = emptyList()): JsonObject {
        if (pages.any { it.first == route }) return fields
        val section = route.substringAfterLast('/').split('_')
        val score = { key: String -> words(key).count { it.lowercase() in section } }
        val best = fields.keys.maxOfOrNull(score) ?: 0
        if (best > 0) return JsonObject(fields.filterKeys { score(it) == best })
        val named = titles.map { title -> title.split('_') - route.split('/', '_').toSet() }.filter { it.isNotEmpty() }
        val listed = fields.filterKeys { key -> words(key).map { it.lowercase() }.let { name -> named.any { name.containsAll(it) } } }
        return if (listed.isEmpty()) fields else JsonObject(listed)
    }

    /** A field name's words: "enableMinimalLauncher" gives enable, Minimal, Launcher; "detect_enabled" detect, enabled. */
    fun words(key: String): List<String> = key.split('_').flatMap { it.split(Regex("(?<=[a-z0-9])(?=[A-Z])")) }.filter { it.isNotEmpty() }

    @Suppress("UNCHECKED_CAST")
    val entries: List<SettingsEntry> get() = SettingsCatalog.entries as List<SettingsEntry>

    /** The file a backup is written to and restored from. */
    fun backupFile(context: Context): File = File(context.filesDir, "ava_settings_backup.json")
}

/** Shows the settings screen of [route] ("settings" or "settings/..."). */
@Composable
fun SettingsScreen(route: String, modifier: Modifier = Modifier) {
    val file = if (route == "settings") null else SettingsPages.fileFor(route)
    val context = LocalContext.current.applicationContext
    // Read here, outside the lazy list, so the values load as soon as the page opens.
    var fields by remember(file) { mutableStateOf<JsonObject?>(null) }
    LaunchedEffect(file) {
        if (file != null) file.changes(context).collect { fields = file.read(context) }
    }
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (route != "settings") {
                TextButton(onClick = { Navigation.navigate(parentRoute(route)) }) { Text("<") }
            }
            val title = SettingsPages.entries.firstOrNull { it.route == route }?.titleRes
            Text(
                if (title != null) stringResource(title) else stringResource(com.example.ava.R.string.label_settings),
                style = MaterialTheme.typography.titleLarge,
            )
        }
        LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val below = if (route == "settings") SettingsPages.entries
            else SettingsPages.entries.filter { it.route.startsWith("$route/") }
            var group = 0
            for (entry in below.distinctBy { it.route to it.titleRes }) {
                val isHeader = route == "settings" && entry.titleRes == entry.groupRes
                if (route == "settings" && entry.groupRes != group) {
                    group = entry.groupRes
                    val headerRoute = if (isHeader) entry.route else null
                    val groupRes = group
                    item { GroupHeader(groupRes, headerRoute) }
                }
                if (isHeader) continue
                item { EntryRow(entry) }
            }
            if (route == "settings/backup_restore") {
                item { BackupRestorePanel() }
            }
            if (route == "settings/bluetooth") {
                item { BluetoothSettingsPanel() }
            }
            if (route == "mod_store") {
                item { app.modmanager.ModStorePanel() }
            }
            if (route == "settings/ha") {
                item { PipelineList() }
            }
            val current = fields
            if (file != null && current != null) {
                item { HorizontalDivider() }
                val titles = SettingsPages.entries.filter { it.route == route }.map { context.resources.getResourceEntryName(it.titleRes) }
                item { SettingsFields(file, SettingsPages.sectionOf(route, current, titles)) }
            }
        }
    }
}

private fun parentRoute(route: String): String {
    val parent = route.substringBeforeLast('/', "settings")
    return if (parent.startsWith("settings")) parent else "settings"
}

@Composable
private fun GroupHeader(groupRes: Int, route: String?) {
    Text(
        stringResource(groupRes),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(top = 12.dp)
            .then(if (route != null) Modifier.clickable { Navigation.navigate(route) } else Modifier),
    )
}

@Composable
private fun EntryRow(entry: SettingsEntry) {
    Column(Modifier.fillMaxWidth().clickable { Navigation.navigate(entry.route) }.padding(vertical = 6.dp)) {
        Text(stringResource(entry.titleRes), style = MaterialTheme.typography.bodyLarge)
        entry.descRes?.let { Text(stringResource(it), style = MaterialTheme.typography.bodySmall) }
    }
}

/** One editor per field of the settings file: a switch, a text field, or the JSON of a list. */
@Composable
private fun SettingsFields(file: SettingsSource, current: JsonObject) {
    val context = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for ((key, value) in current) {
            FieldEditor(key, value) { changed ->
                // A value of the wrong type is not stored; an unknown enum name takes the field's default
                // (the settings json coerces it).
                scope.launch { runCatching { file.write(context, JsonObject(mapOf(key to changed))) } }
            }
        }
    }
}

/** A field's label: the app's "settings_<field name>" string where there is one, else the name's words. */
@Composable
private fun fieldLabel(key: String): String {
    val context = LocalContext.current
    val words = SettingsPages.words(key)
    val id = context.resources.getIdentifier("settings_" + words.joinToString("_").lowercase(), "string", context.packageName)
    return if (id != 0) stringResource(id) else words.joinToString(" ").lowercase().replaceFirstChar { it.uppercase() }
}

@Composable
private fun FieldEditor(key: String, value: JsonElement, onChange: (JsonElement) -> Unit) {
    val label = fieldLabel(key)
    val primitive = value as? JsonPrimitive
    val flag = if (primitive != null && !primitive.isString) primitive.booleanOrNull else null
    when {
        flag != null -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked = flag, onCheckedChange = { onChange(JsonPrimitive(it)) })
        }
        value is JsonNull || primitive != null -> {
            val isNumber = primitive != null && !primitive.isString && value !is JsonNull
            // The text typed goes to the store when the entry is done (the keyboard's done action or leaving the
            // field); the field then shows what the store holds.
            var text by remember(key) { mutableStateOf<String?>(null) }
            val done = {
                text?.let { typed ->
                    when {
                        !isNumber -> onChange(JsonPrimitive(typed))
                        primitive!!.content.contains('.') -> typed.toDoubleOrNull()?.let { onChange(JsonPrimitive(it)) }
                        else -> typed.toLongOrNull()?.let { onChange(JsonPrimitive(it)) }
                    }
                }
                text = null
            }
            OutlinedTextField(
                value = text ?: if (value is JsonNull) "" else primitive!!.content,
                onValueChange = { text = it },
                label = { Text(label) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { done() }),
                modifier = Modifier.fillMaxWidth().onFocusChanged { if (!it.isFocused) done() },
            )
        }
        else -> Column {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(value.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Home Assistant's assist pipelines as the HA client loaded them; HA's preferred one is marked. */
@Composable
private fun PipelineList() {
    val context = LocalContext.current.applicationContext
    val manager = remember { HaElsabexHelper.getInstance(context) }
    val pipelines by manager.pipelines.collectAsState()
    val preferredId by manager.preferredPipelineId.collectAsState()
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(stringResource(com.example.ava.R.string.settings_ha_tab_pipeline), style = MaterialTheme.typography.titleMedium)
        if (pipelines.isEmpty()) Text(stringResource(com.example.ava.R.string.settings_ha_pipeline_empty))
        for (pipeline in pipelines) {
            Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(pipeline.name, style = MaterialTheme.typography.bodyLarge)
                if (pipeline.id == preferredId) {
                    Text(stringResource(com.example.ava.R.string.settings_ha_pipeline_is_preferred), style = MaterialTheme.typography.bodySmall)
                }
                Text(stringResource(com.example.ava.R.string.settings_ha_pipeline_lang) + ": " + pipeline.language, style = MaterialTheme.typography.bodySmall)
                pipeline.sttEngine?.let { Text(stringResource(com.example.ava.R.string.settings_ha_pipeline_stt) + ": " + it, style = MaterialTheme.typography.bodySmall) }
                pipeline.ttsEngine?.let { Text(stringResource(com.example.ava.R.string.settings_ha_pipeline_tts) + ": " + it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}

/** Export writes every store to the backup file; import restores every store it holds. */
@Composable
private fun BackupRestorePanel() {
    val context = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    var status by remember { mutableStateOf("") }
    val exportFailed = stringResource(com.example.ava.R.string.settings_backup_restore_export_failed)
    val importFailed = stringResource(com.example.ava.R.string.settings_backup_restore_import_failed)
    val importDone = stringResource(com.example.ava.R.string.settings_backup_restore_import_success)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = {
            scope.launch {
                status = try {
                    val file = SettingsPages.backupFile(context)
                    file.writeText(AvaSettingsApplier.export(context, AvaSettingsApplier.allStoreKeys))
                    file.path
                } catch (e: Exception) {
                    exportFailed
                }
            }
        }) { Text(stringResource(com.example.ava.R.string.settings_backup_restore_export_button)) }
        Button(onClick = {
            scope.launch {
                status = try {
                    val text = SettingsPages.backupFile(context).readText()
                    AvaSettingsApplier.restore(context, text, AvaSettingsApplier.allStoreKeys)
                    importDone
                } catch (e: Exception) {
                    importFailed
                }
            }
        }) { Text(stringResource(com.example.ava.R.string.settings_backup_restore_import_button)) }
        if (status.isNotEmpty()) Text(status, style = MaterialTheme.typography.bodySmall)
    }
}
