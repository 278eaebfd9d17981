package app.home

import app.actions.BrowserSidebarActions
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.util.Log
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.SidebarContent
import app.glass.GlassStyle
import app.sidebar.SidebarState
import com.example.ava.R
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.SidebarPosition
import com.example.ava.settings.SidebarSettings
import com.example.ava.settings.sidebarSettingsStore
import com.example.ava.ui.Navigation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import com.example.ava.services.WebViewService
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
import com.example.ava.settings.VideoRecordingStateManager
import com.example.ava.settings.browserSettingsDataStore
import com.example.ava.settings.experimentalSettingsStore
import com.example.ava.settings.homeLockSettingsStore
import com.example.ava.settings.isHaKioskModeOn
import com.example.ava.settings.microphoneSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.example.ava.ui.screens.home.MinimalLauncherHome
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen: the sidebar and the voice satellite's toggle button with its status label.
 * The satellite service is bound while the screen shows.
 */
object VoiceScreens {
    private const val TAG = "VoiceScreens"
    private const val PERMISSION_REQUEST_CODE = 1

    /**
     * The home root: the sidebar (when enabled in the sidebar settings, on its side) next to the
     * satellite controls. [enabled] lets the toggle take clicks, [selected] shows the status
     * label, [checked] puts the controls at the top instead of the centre.
     */
    @JvmStatic
    @Composable
    fun adaptiveLayout(enabled: Boolean = true, selected: Boolean = true, checked: Boolean = false) {
        val context = LocalContext.current
        val sidebarSettings = remember { mutableStateOf(SidebarSettings()) }
        LaunchedEffect(context) {
            context.applicationContext.sidebarSettingsStore.data.collect { sidebarSettings.value = it }
        }
        val sidebar = sidebarSettings.value
        val launcherMode by remember(context) { context.applicationContext.playerSettingsStore.data.map { it.enableMinimalLauncher } }.collectAsState(false)
        // The sidebar shows its labels and header on wide screens.
        val wide = LocalConfiguration.current.screenWidthDp >= 840
        val onNavigate: (Any?) -> Unit = { route -> if (route is String) Navigation.navigate(route) }
        Row(Modifier.fillMaxSize()) {
            if (sidebar.enableSidebar && sidebar.sidebarPosition == SidebarPosition.LEFT) {
                sidebar(sidebarSettings, wide, onNavigate)
            }
            Box(
                Modifier.weight(1f).fillMaxHeight(),
                contentAlignment = if (checked) Alignment.TopCenter else Alignment.Center,
            ) {
                // In launcher mode the home is the launcher: its widgets and apps.
                if (launcherMode) MinimalLauncherHome() else composable(ContentLambda(0, enabled, selected))()
            }
            if (sidebar.enableSidebar && sidebar.sidebarPosition == SidebarPosition.RIGHT) {
                sidebar(sidebarSettings, wide, onNavigate)
            }
        }
    }

    /**
     * The home screen's sidebar ([SidebarContent]): the panel of configured items with, while the
     * browser is on, its browser rows, and with showHome the dock with Home and Settings.
     * [onNavigate] opens a route ("home", "settings", "settings/...").
     */
    @Composable
    fun sidebar(settingsState: MutableState<SidebarSettings>, expanded: Boolean, onNavigate: (Any?) -> Unit, browserActions: BrowserSidebarActions? = null) {
        val context = LocalContext.current
        val appCtx = context.applicationContext
        val scope = rememberCoroutineScope()
        val browserStore = remember(appCtx) { BrowserSettingsStore(appCtx.browserSettingsDataStore) }
        val playerStore = remember(appCtx) { PlayerSettingsStore(appCtx.playerSettingsStore) }
        val quickEntityStore = remember(appCtx) { QuickEntitySettingsStore(appCtx.quickEntitySettingsStore) }
        val darkModeManager = remember(appCtx) { DarkModeManager.getInstance(appCtx) }
        val isDark by darkModeManager.darkModeState.collectAsState(darkModeManager.isDarkMode)
        val browserSettings = browserStore.getFlow().collectAsState(BrowserSettings.DEFAULT)
        val experimentalSettings = appCtx.experimentalSettingsStore.data.collectAsState(ExperimentalSettings.DEFAULT)
        val playerSettings = appCtx.playerSettingsStore.data.collectAsState(PlayerSettings())
        val quickEntitySettings = appCtx.quickEntitySettingsStore.data.collectAsState(QuickEntitySettings())
        val homeLockSettings = appCtx.homeLockSettingsStore.data.collectAsState(HomeLockSettings())
        val microphoneSettings = appCtx.microphoneSettingsStore.data.collectAsState(MicrophoneSettings())
        val recording = remember(appCtx) { VideoRecordingStateManager.getInstance(appCtx) }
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
        // The panel's bounds on screen.
        val bounds = remember { List(4) { mutableFloatStateOf(0f) } }
        val colors = MaterialTheme.colorScheme
        val contentColor = colors.onSurface.toArgb().toLong() and 0xFFFFFFFFL
        val selectedColor = colors.secondaryContainer.toArgb().toLong() and 0xFFFFFFFFL
        val dividerColor = colors.outlineVariant.toArgb().toLong() and 0xFFFFFFFFL
        val close: () -> Unit = {}
        val browser = browserSettings.value
        val settings = settingsState.value
        Box(Modifier.width(if (expanded) 280.dp else 220.dp).fillMaxHeight()) {
            SidebarContent(
                sidebarState, settingsState, expanded && !settings.hideSidebarHeader, isDark, contentColor, 1f, !expanded,
                remember { MutableInteractionSource() }, LocalFocusManager.current, rememberScrollState(), LocalView.current,
                selectedColor, dividerColor, appCtx, scrollPosition, maxScroll, bounds[0], bounds[1], bounds[2], bounds[3],
                scrollable, itemSizes, close, browserActions?.onClose ?: close, onNavigate, browser.enableBrowserDisplay,
                // The browser rows: HA kiosk, remote URL settings, web console, user agent and cache; beside the
                // dashboard browser, its own overlay's actions.
                browserActions?.onHaKioskToggle ?: { scope.launch { browserStore.haKioskMode.set(if (browserStore.get().isHaKioskModeOn()) "off" else "full") }; Unit },
                Modifier, onNavigate, browserSettings, browserActions?.onRemoteUrlChanged ?: { onNavigate("settings/browser/ha") }, scope, browserStore,
                browserActions?.onWebConsoleClick ?: { appCtx.startService(WebViewService.applyConsoleExtras(Intent(appCtx, WebViewService::class.java))); Unit },
                browserActions?.onUserAgentClick ?: { scope.launch { browserStore.setUserAgentMode((browserStore.get().userAgentMode + 1) % 4) }; Unit },
                browserActions?.onBrowserAction ?: close, browserActions?.onClearCacheClick ?: { WebViewService.clearCache(appCtx) },
                experimentalSettings, playerStore, quickEntityStore, experimentalSettings, playerSettings, quickEntitySettings,
                homeLockSettings, cameraEnabled, microphoneSettings, !Navigation.isSettingsRoute(Navigation.navigator.value), { onNavigate("home") },
            )()
        }
    }

    /**
     * Binds the running satellite service and shows its toggle; the metrics follow the screen
     * width. A click starts the service when none is bound, else stops or starts the satellite,
     * starting only once the microphone permission is granted; a long click opens the settings.
     */
    @JvmStatic
    @Composable
    fun serviceControls(enabled: Boolean, selected: Boolean) {
        val context = LocalContext.current
        val appCtx = context.applicationContext
        val serviceState = remember { mutableStateOf<Any?>(VoiceSatelliteService.instance) }
        val permissionPending = remember { mutableStateOf<Any?>(false) }
        DisposableEffect(appCtx) {
            val connection = VoiceServiceConnection({ serviceState.value = null }, ServiceAndPermissionCallback(serviceState, permissionPending, 0))
            val bound = try {
                appCtx.bindService(Intent(appCtx, VoiceSatelliteService::class.java), connection, 0)
            } catch (e: Exception) {
                Log.e(TAG, "Error binding to service", e)
                false
            }
            onDispose {
                if (bound) appCtx.unbindService(connection)
            }
        }
        // The tile key changes as the service and its satellite come and go; reading it here
        // also picks up a running instance that the binding has not handed over.
        val tileKey by VoiceSatelliteService._serviceTileStateKey.collectAsState()
        val service = (serviceState.value as VoiceSatelliteService?) ?: VoiceSatelliteService.instance.takeIf { tileKey != "stopped" }
        val satellite by remember(service) { service?._voiceSatellite ?: MutableStateFlow(null) }.collectAsState()
        val running = satellite != null
        // The microphone permission is asked for before the service or its satellite starts;
        // onGranted holds what runs once it is granted.
        val onGranted = remember { mutableStateOf<Any?>(null) }
        val onDenied = remember { mutableStateOf<Any?>({ denied: Any? -> Log.w(TAG, "Permissions denied: ${(denied as Array<*>).joinToString()}") }) }
        val permissionResult = remember { ServiceAndPermissionCallback(onGranted, onDenied, 1) }
        val launcher = if (LocalActivityResultRegistryOwner.current != null) {
            rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResult(it) }
        } else {
            null
        }
        val requestPermissions: (Array<String>) -> Unit = { permissions ->
            if (permissions.all { appCtx.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
                permissionResult(permissions.associateWith { true })
            } else if (launcher != null) {
                launcher.launch(permissions)
            } else {
                (context as? Activity)?.requestPermissions(permissions, PERMISSION_REQUEST_CODE)
            }
        }
        val boundService = remember { mutableStateOf<Any?>(null) }
        boundService.value = service
        val toggle = VoiceServiceAction(
            { permissions: Array<String> ->
                onGranted.value = { startService(appCtx) }
                requestPermissions(permissions)
            },
            arrayOf(Manifest.permission.RECORD_AUDIO),
            running,
            { permissions: Array<String> ->
                onGranted.value = { service?.startVoiceSatellite() }
                requestPermissions(permissions)
            },
            boundService,
        )
        val compact = LocalConfiguration.current.screenWidthDp < 600
        val metrics = if (compact) {
            HomeMainControlMetrics(1f, 96f, 40f, spPacked(14f), spPacked(14f), 12f)
        } else {
            HomeMainControlMetrics(1f, 140f, 56f, spPacked(18f), spPacked(18f), 16f)
        }
        composable(MetricsContentLambda(running, if (enabled) ({ toggle.invoke() }) else ({}), { Navigation.navigate("settings") }, selected, metrics, 0))()
    }

    /** The packed form of a sp size that the metrics hold: the sp unit bit over the float's bits. */
    private fun spPacked(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun startService(context: Context) {
        context.startForegroundService(Intent(context, VoiceSatelliteService::class.java))
    }

    /**
     * The round toggle: [enabled] is whether the satellite runs (the stop label shows). With
     * [visible] the status label of the satellite's state shows below it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun serviceToggleButton(enabled: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit, visible: Boolean, metrics: HomeMainControlMetrics) {
        val colors = MaterialTheme.colorScheme
        val container = if (enabled) colors.primary else colors.surfaceVariant
        val content = if (enabled) colors.onPrimary else colors.onSurfaceVariant
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier
                    .size(metrics.buttonSize.dp)
                    .clip(CircleShape)
                    .background(container)
                    .combinedClickable(onLongClick = onSecondary, onClick = onPrimary),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(if (enabled) Icons.Filled.Mic else Icons.Filled.MicOff, null, Modifier.size(metrics.iconSize.dp), tint = content)
                    Text(
                        stringResource(if (enabled) R.string.label_stop_service else R.string.label_start_service),
                        color = content,
                        fontSize = Float.fromBits(metrics.innerLabelSp.toInt()).sp,
                    )
                }
            }
            if (visible) {
                val key by VoiceSatelliteService._serviceTileStateKey.collectAsState()
                Spacer(Modifier.height(metrics.statusGap.dp))
                val label = stringResource(statusText(key))
                ProvideTextStyle(LocalTextStyle.current.copy(fontSize = Float.fromBits(metrics.statusSp.toInt()).sp)) {
                    statusLabel(label, colors.onSurface.value.toLong(), statusDotColor(key).value.toLong())
                }
            }
        }
    }

    private fun statusText(key: String): Int = when (key) {
        "running" -> R.string.ava_tile_pill_running
        "connecting" -> R.string.ava_tile_pill_connecting
        "disconnected" -> R.string.ava_tile_pill_disconnected
        "error" -> R.string.ava_tile_pill_error
        else -> R.string.ava_tile_pill_stopped
    }

    private fun statusDotColor(key: String): Color = when (key) {
        "running" -> Color(0xFF4CAF50)
        "connecting" -> Color(0xFFFFC107)
        "error" -> Color(0xFFF44336)
        else -> Color(0xFF9E9E9E)
    }

    /** A coloured dot followed by [label]; [color] and [dotColor] are packed Compose colours. */
    @JvmStatic
    @Composable
    fun statusLabel(label: String, color: Long, dotColor: Long, modifier: Modifier = Modifier) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            Box(Modifier.size(10.dp).clip(CircleShape).background(Color(dotColor.toULong())))
            Spacer(Modifier.width(8.dp))
            Text(label, color = Color(color.toULong()))
        }
    }
}

/** A first-commit content lambda (a composer and change flags in) as the composable it is. */
@Suppress("UNCHECKED_CAST")
internal fun composable(content: Function2<*, *, *>): @Composable () -> Unit = content as @Composable () -> Unit
