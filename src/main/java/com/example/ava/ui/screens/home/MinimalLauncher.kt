package com.example.ava.ui.screens.home

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap
import app.actions.AppLauncherUtils
import com.example.ava.R
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.playerSettingsStore
import com.example.ava.ui.Navigation

/** The launcher's widget host: its views are [MinimalLauncherAppWidgetHostView]s. */
class MinimalLauncherWidgetHost(context: Context) : AppWidgetHost(context, HOST_ID) {
    override fun onCreateView(context: Context, appWidgetId: Int, appWidget: AppWidgetProviderInfo?): AppWidgetHostView =
        MinimalLauncherAppWidgetHostView(context)

    companion object {
        const val HOST_ID = 0x4156
    }
}

/**
 * The home screen in launcher mode (the player setting enableMinimalLauncher): the widgets bound
 * to the launcher's host above the grid of launchable apps (those of minimalLauncherVisiblePackages,
 * all when empty), and a tile that opens the settings. A tap on an app launches it.
 */
@Composable
fun MinimalLauncherHome(modifier: Modifier = Modifier) {
    val context = LocalContext.current.applicationContext
    val settings by context.playerSettingsStore.data.collectAsState(PlayerSettings())
    val apps = remember(settings.minimalLauncherVisiblePackages) {
        AppLauncherUtils.getVisibleLaunchableApps(context, settings.minimalLauncherVisiblePackages)
    }
    val host = remember(context) { MinimalLauncherWidgetHost(context) }
    DisposableEffect(host) {
        host.startListening()
        onDispose { host.stopListening() }
    }
    val manager = AppWidgetManager.getInstance(context)
    LazyVerticalGrid(GridCells.Adaptive(88.dp), modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        items(host.appWidgetIds.toList(), span = { GridItemSpan(maxLineSpan) }) { widgetId ->
            AndroidView(
                factory = { host.createView(it, widgetId, manager.getAppWidgetInfo(widgetId)) },
                modifier = Modifier.fillMaxWidth().height(120.dp),
            )
        }
        if (apps.isEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Column {
                    Text(stringResource(R.string.minimal_launcher_empty_hint_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.minimal_launcher_empty_hint_subtitle), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        items(apps, key = { it.packageName }) { app ->
            val label = app.label.toString()
            Column(
                Modifier.clickable { AppLauncherUtils.launchApp(context, app) }.padding(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(app.icon.toBitmap(96, 96).asImageBitmap(), label, Modifier.size(56.dp))
                if (settings.minimalLauncherShowDesktopLabels) Text(label, maxLines = 1, style = MaterialTheme.typography.bodySmall)
            }
        }
        item {
            Text(
                stringResource(R.string.minimal_launcher_tile_settings),
                Modifier.clickable { Navigation.navigate("settings") }.padding(12.dp),
            )
        }
    }
}
