package app.actions

import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.glass.GlassStyle
import app.sidebar.SidebarState
import com.example.ava.R
import com.example.ava.settings.BrowserSettings
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.ExperimentalSettings
import com.example.ava.settings.HomeLockSettings
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettings
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.SettingsStyleSession
import com.example.ava.settings.SidebarDockKey
import com.example.ava.settings.SidebarItemKey
import com.example.ava.settings.SidebarSettings
import com.example.ava.settings.VideoRecordingStateManager
import com.example.ava.settings.browserSettingsDataStore
import com.example.ava.settings.customLabel
import com.example.ava.settings.experimentalSettingsStore
import com.example.ava.settings.homeLockSettingsStore
import com.example.ava.settings.microphoneSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import com.example.ava.settings.sidebarDockOrderOrDefault

/**
 * The home screen's sidebar: the panel of configured items (overlay switches, device control,
 * home lock, camera, microphone, dark mode, settings) and, with showHome, the dock with Home and
 * Settings. [onNavigate] opens a route ("home", "settings", "settings/...").
 */
@Composable
fun HomeSidebar(
    settingsState: MutableState<SidebarSettings>,
    expanded: Boolean,
    onNavigate: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    browser: BrowserSidebarActions? = null,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val browserStore = remember(context) { BrowserSettingsStore(context.browserSettingsDataStore) }
    val playerStore = remember(context) { PlayerSettingsStore(context.playerSettingsStore) }
    val quickEntityStore = remember(context) { QuickEntitySettingsStore(context.quickEntitySettingsStore) }
    val darkModeManager = remember(context) { DarkModeManager.getInstance(context) }
    val isDark by darkModeManager.darkModeState.collectAsState(darkModeManager.isDarkMode)
    val browserSettings = browserStore.getFlow().collectAsState(BrowserSettings.DEFAULT)
    val experimentalSettings = context.experimentalSettingsStore.data.collectAsState(ExperimentalSettings.DEFAULT)
    val playerSettings = context.playerSettingsStore.data.collectAsState(PlayerSettings())
    val quickEntitySettings = context.quickEntitySettingsStore.data.collectAsState(QuickEntitySettings())
    val homeLockSettings = context.homeLockSettingsStore.data.collectAsState(HomeLockSettings())
    val microphoneSettings = context.microphoneSettingsStore.data.collectAsState(MicrophoneSettings())
    val recording = remember(context) { VideoRecordingStateManager.getInstance(context) }
    val cameraEnabled = recording.enabledState.collectAsState(recording.isEnabled)
    val glassEnabled by SettingsStyleSession.liquidGlassEnabled.collectAsState()
    val glassIntensity by SettingsStyleSession.liquidGlassIntensity.collectAsState()
    val sidebarState = remember { mutableStateOf(SidebarState()) }
    sidebarState.value = SidebarState(expanded, GlassStyle(glassEnabled, glassIntensity / 100f))
    val scrollPosition = remember { mutableFloatStateOf(0f) }
    val maxScroll = remember { mutableIntStateOf(0) }
    val itemSizes = remember { IntArray(2) }
    val scrollable = rememberScrollableState { delta ->
        val before = scrollPosition.floatValue
        val after = (before - delta).coerceIn(0f, maxScroll.intValue.toFloat())
        scrollPosition.floatValue = after
        before - after
    }
    val scrollState = rememberScrollState()
    val query = remember { mutableStateOf("") }
    val colors = MaterialTheme.colorScheme
    val contentColor = colors.onSurface.toArgb().toLong() and 0xFFFFFFFFL
    val selectedColor = colors.secondaryContainer.toArgb().toLong() and 0xFFFFFFFFL
    val dividerColor = colors.outlineVariant.toArgb().toLong() and 0xFFFFFFFFL
    val close: () -> Unit = {}
    val settings = settingsState.value
    Column(modifier.width(if (expanded) 280.dp else 220.dp).fillMaxHeight().padding(start = 12.dp, end = 8.dp)) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            SidebarContent2(
                scrollable, itemSizes, scrollState, sidebarState, scrollPosition, maxScroll,
                expanded && !settings.hideSidebarHeader, isDark, contentColor, 1f, !expanded, false, emptyList<Any?>(),
                selectedColor, close, browser?.onClose ?: close, onNavigate, browser != null, context, browser?.onHaKioskToggle,
                dividerColor, Modifier, onNavigate, query, browserSettings, browser?.onRemoteUrlChanged ?: close, scope,
                browserStore, browser?.onWebConsoleClick ?: close, browser?.onUserAgentClick ?: close, browser?.onBrowserAction ?: close,
                browser?.onClearCacheClick ?: close, settingsState,
                experimentalSettings, playerStore, quickEntityStore, experimentalSettings, playerSettings,
                quickEntitySettings, homeLockSettings, cameraEnabled, microphoneSettings,
            )()
        }
        if (settings.showHome) {
            val homeLabel = settings.customLabel(SidebarItemKey.Home) ?: stringResource(R.string.home_sidebar_home)
            val settingsLabel = customLabel(settings, SidebarDockKey.Settings.name) ?: stringResource(R.string.label_settings)
            val items = sidebarDockOrderOrDefault(settings.dockOrder).map { key ->
                when (key) {
                    SidebarDockKey.Home -> HomeSidebarDockButton(homeLabel, R.drawable.ic_ava_logo, { onNavigate("home") }, true)
                    SidebarDockKey.Settings -> HomeSidebarDockButton(settingsLabel, R.drawable.settings_24px, CloseThenSelect(close, onNavigate, 1), false)
                }
            }
            SidebarDock(items, isDark, contentColor, selectedColor, 1f, expanded)
        }
    }
}

/** The browser card's rows of the sidebar beside the dashboard browser (SidebarContent2's browser callbacks). */
class BrowserSidebarActions(
    val onClose: () -> Unit,
    val onHaKioskToggle: () -> Unit,
    val onRemoteUrlChanged: () -> Unit,
    val onWebConsoleClick: () -> Unit,
    val onUserAgentClick: () -> Unit,
    val onBrowserAction: () -> Unit,
    val onClearCacheClick: () -> Unit,
)
