package app.update

import android.content.Context
import app.bridge2.SidebarSettingsMirror
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.experimentalSettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/** Checks for an app update; falls back to the installed version when nothing could be fetched. */
internal suspend fun loadUpdateState(context: Context): UpdateState {
    val latest = AppUpdater.fetchLatest(context)
    val installedCode = AppUpdater.installedVersionCode(context)
    val installedName = AppUpdater.installedVersionName(context)
    return if (latest != null) {
        UpdateState(latest, AppUpdater.hasUpdate(context, latest), false)
    } else {
        // Nothing fetched: report the installed version with empty fields and zero size, no
        // update, and the third flag set.
        UpdateState(UpdateInfo(installedCode, installedName, "", "", false, "", 0L, ""), false, true)
    }
}

internal suspend fun syncSidebarSettings(context: Context) {
    delay(150L)
    SidebarSettingsMirror.pullSettings(context)
}

internal suspend fun readQuickEntitySlots(context: Context) =
    context.quickEntitySettingsStore.data.first().slots

internal suspend fun readClusterAccessToken(context: Context) =
    ExperimentalSettingsStore(context.applicationContext.experimentalSettingsStore).get().clusterAccessToken

/**
 * The work launched after a voice or sidebar action, picked by [kind]: 4 mirrors the sidebar
 * settings once a sidebar command was sent.
 */
internal class VoiceTeardownTask(
    private val kind: Int,
    private val argument: Any?,
    private val context: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            4 -> syncSidebarSettings(context)
        }
    }
}
