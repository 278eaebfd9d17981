/*
 * Renders a sidebar as a callable object: the constructor takes the state holders, colors, flags
 * and callbacks, and invoke() turns them into one scrolling Column. When showSidebar is false,
 * invoke() draws an optional card of browser controls, then the configured entries in two groups
 * (plain entries, then switches), then a Settings entry. When showSidebar is true, it hands the
 * items list to SidebarItemList instead. Settings are read from the State and MutableState holders
 * while composing, so a change in them recomposes the sidebar. Each click handler is wrapped in
 * remember keyed on its inputs, so the same handler object is reused until one of those inputs
 * changes.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Terminal
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browser.TampermonkeyScripts
import app.camera.CameraSupport
import app.focus.LocalSidebarFocusRequester
import app.glass.glassBackground
import app.microphone.MicrophoneMuteToggle
import app.sidebar.SidebarItemList
import com.example.ava.R
import com.example.ava.settings.BrowserSettings
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.CameraMode
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.ExperimentalSettings
import com.example.ava.settings.HomeLockSettings
import com.example.ava.settings.HomeLockTarget
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettings
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.SIDEBAR_SWITCH_ITEM_KEYS
import com.example.ava.settings.SidebarItemKey
import com.example.ava.settings.customLabel
import com.example.ava.settings.isHaKioskModeOn
import com.example.ava.settings.resolvedCameraMode
import com.example.ava.settings.sidebarItemOrderOrDefault
import kotlinx.coroutines.CoroutineScope

class SidebarContent2(
    private val navigator: ScrollableState,
    private val itemSizes: IntArray,
    private val emptyContent: ScrollState,
    private val settingsState: MutableState<*>,
    private val density: FloatState,
    private val scope: MutableIntState,
    private val expanded: Boolean,
    private val isSelected: Boolean,
    private val contentColor: Long,
    private val iconSize: Float,
    private val enabled: Boolean,
    private val showSidebar: Boolean,
    private val items: List<*>,
    private val backgroundColor: Long,
    private val onDismiss: () -> Unit,
    private val onClose: () -> Unit,
    private val onSelectItem: (Any?) -> Unit,
    private val browserEnabled: Boolean,
    private val context: Context,
    private val onHaKioskToggle: (() -> Unit)?,
    private val dividerColor: Long,
    private val dividerModifier: Modifier,
    private val onSwitch: (Any?) -> Unit,
    private val themeState: MutableState<*>,
    private val browserSettingsFlow: State<BrowserSettings>,
    private val onRemoteUrlChanged: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val browserSettingsStore: BrowserSettingsStore,
    private val onWebConsoleClick: () -> Unit,
    private val onUserAgentClick: () -> Unit,
    onBrowserAction: () -> Unit,
    private val onClearCacheClick: () -> Unit,
    private val sidebarSettingsState: MutableState<*>,
    private val experimentalSettingsFlow: State<ExperimentalSettings>,
    private val playerSettingsStore: PlayerSettingsStore,
    private val quickEntitySettingsStore: QuickEntitySettingsStore,
    secondaryState: State<*>,
    private val playerSettingsFlow: State<PlayerSettings>,
    private val quickEntitySettingsFlow: State<QuickEntitySettings>,
    private val homeLockSettingsFlow: State<HomeLockSettings>,
    private val cameraEnabledFlow: State<Boolean>,
    private val microphoneSettingsFlow: State<MicrophoneSettings>,
) {
    // Builds the container modifier chain first (focus, then scrolling, then padding) and then
    // emits the content. The branch is picked by showSidebar, so only one of the two layouts is
    // composed at a time.
    @Composable
    operator fun invoke() {
        // The focus requester is only present when an ancestor provides one through
        // LocalSidebarFocusRequester. When it is present, focusable() is added as well, so a focus
        // request has a node that can actually take focus. When it is null, the column gets no
        // focus handling.
        val focusRequester = LocalSidebarFocusRequester.current
        val containerModifier = Modifier.fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester).focusable() else Modifier)
        // In glass mode, Modifier.scrollable only turns drag gestures into changes of navigator
        // and does not move content itself. Measuring and placing the content is therefore left to
        // the SidebarMeasure layout modifier, which gets the item sizes, the size reporter and the
        // current offset. Without glass, a plain verticalScroll on emptyContent moves the content.
        val scrollModifier = if (sidebarGlass(settingsState).isEnabled) {
            // Reading floatValue during composition subscribes to density, so a new value
            // recomposes and builds a new SidebarMeasure with it.
            val offset = density.floatValue
            // remember has no keys here, so the reporter is created once and then kept for as long
            // as this call stays in composition. It holds the scope MutableIntState object it was
            // created with, starting from 0.
            val onSizeChanged = remember { SidebarSizeReporter(0, scope) }
            Modifier.scrollable(navigator, Orientation.Vertical)
                .layout(SidebarMeasure(itemSizes, onSizeChanged, offset))
        } else {
            Modifier.verticalScroll(emptyContent)
        }
        // The padding comes after the scroll modifier, so it sits inside the scrolled area and
        // scrolls with the content instead of shrinking the viewport.
        Column(
            modifier = containerModifier.then(scrollModifier).then(
                if (sidebarGlass(settingsState).isEnabled) {
                    // Glass mode uses 16dp of vertical padding only.
                    Modifier.padding(top = 16.dp, bottom = 16.dp)
                } else {
                    // Without glass, systemBarsPadding keeps the content clear of the system bars,
                    // and another 24dp is added at the top and bottom.
                    Modifier.systemBarsPadding().padding(top = 24.dp, bottom = 24.dp)
                },
            ),
        ) {
            // The header and its 20dp gap appear only when expanded, and they sit above either
            // branch.
            if (expanded) {
                SidebarHeader(isSelected, contentColor, iconSize, enabled)
                Spacer(Modifier.height(20.dp))
            }
            // With showSidebar false, the sidebar is built in a fixed order: optional browser
            // card, optional divider, regular entries, switch entries, then the Settings entry.
            if (!showSidebar) {
                // Set only when the browser card is actually drawn; it decides the divider at the
                // end of this block.
                var hasBrowserControls = false
                if (browserEnabled) {
                    // Each browser flag is read through browserSettings on the current flow value,
                    // and each read happens while composing.
                    val showBrowserWebConsole = browserSettings(browserSettingsFlow).showBrowserWebConsole
                    val showBrowserClearCache = browserSettings(browserSettingsFlow).showBrowserClearCache
                    val showBrowserUserAgent = browserSettings(browserSettingsFlow).showBrowserUserAgent
                    val showBrowserRemoteUrl = browserSettings(browserSettingsFlow).showBrowserRemoteUrl
                    if (browserSettings(browserSettingsFlow).tampermonkeyEnabled) {
                        TampermonkeyScripts
                        browserSettings(browserSettingsFlow).browserEngine
                    }
                    val showBrowserHaKiosk = browserSettings(browserSettingsFlow).showBrowserHaKiosk
                    // The kiosk entry needs both the setting and a non-null onHaKioskToggle. With
                    // a null callback the entry stays hidden even when the setting is on, so a
                    // null callback is never wrapped in a handler.
                    val showHaKiosk = showBrowserHaKiosk && onHaKioskToggle != null
                    val haKioskModeOn = browserSettings(browserSettingsFlow).isHaKioskModeOn()
                    val showBrowserPageZoom = browserSettings(browserSettingsFlow).showBrowserPageZoom
                    // The card is drawn only if at least one of its six entries is enabled. For
                    // example, with every flag false there is no card, no 16dp spacer, and
                    // hasBrowserControls stays false.
                    if (showHaKiosk || showBrowserWebConsole || showBrowserClearCache || showBrowserUserAgent ||
                        showBrowserRemoteUrl || showBrowserPageZoom
                    ) {
                        // isSelected chooses between two fixed ARGB card colors. The same color is
                        // passed to the glass background and to the plain background.
                        val cardColor = Color(if (isSelected) 0xFF1E2126 else 0xFFF1F5F9)
                        val cardShape = RoundedCornerShape(24.dp)
                        // Without glass, clip comes before background so the fill takes the
                        // rounded 24dp shape; the reverse order would paint a square fill. The 6dp
                        // padding sits inside the card around its entries.
                        Column(
                            modifier = Modifier.fillMaxWidth().then(
                                if (sidebarGlass(settingsState).isEnabled) {
                                    glassBackground(sidebarGlass(settingsState), cardShape, isSelected, cardColor)
                                } else {
                                    Modifier.clip(cardShape).background(cardColor)
                                },
                            ).padding(6.dp),
                        ) {
                            // Card entries always appear in this fixed order (remote URL, page
                            // zoom, kiosk, web console, user agent, clear cache), no matter what
                            // the sidebar item order is.
                            if (showBrowserRemoteUrl) {
                                SidebarItem(
                                    stringResource(R.string.settings_browser_ha_remote_url),
                                    contentColor, backgroundColor, isSelected, iconSize, false, false,
                                    remember(onClose, onRemoteUrlChanged) { CloseThenRun(onClose, onRemoteUrlChanged, 0) },
                                    Icons.Filled.Link, false, true,
                                )
                            }
                            // The page zoom control gets the current initialScale for display. It
                            // also gets an update handler built from coroutineScope and
                            // browserSettingsStore, which is rebuilt only when either of those
                            // changes.
                            if (showBrowserPageZoom) {
                                val initialScale = browserSettings(browserSettingsFlow).initialScale
                                SidebarPageZoom(
                                    contentColor, backgroundColor, isSelected, iconSize, initialScale,
                                    remember(coroutineScope, browserSettingsStore) {
                                        ScopedSettingUpdate(coroutineScope, browserSettingsStore, 2)
                                    },
                                )
                            }
                            // The label, the checked flag and the icon all follow haKioskModeOn.
                            // For example, when kiosk mode is on, the entry shows the expand
                            // string, is checked, and uses the Fullscreen icon; when it is off, it
                            // shows the collapse string and the FullscreenExit icon.
                            if (showHaKiosk) {
                                SidebarItem(
                                    stringResource(
                                        if (haKioskModeOn) R.string.browser_sidebar_ha_kiosk_expand
                                        else R.string.browser_sidebar_ha_kiosk_collapse,
                                    ),
                                    contentColor, backgroundColor, isSelected, iconSize, false, haKioskModeOn,
                                    remember(onClose, onHaKioskToggle) { CloseThenRun(onClose, onHaKioskToggle, 1) },
                                    if (haKioskModeOn) Icons.Filled.Fullscreen else Icons.Filled.FullscreenExit, false, true,
                                )
                            }
                            // The web console, user agent and clear cache entries share one shape:
                            // a fixed label, unchecked, and a handler remembered on onClose plus
                            // the entry's own callback, with a distinct constant for each.
                            if (showBrowserWebConsole) {
                                SidebarItem(
                                    stringResource(R.string.browser_sidebar_web_console),
                                    contentColor, backgroundColor, isSelected, iconSize, false, false,
                                    remember(onClose, onWebConsoleClick) { CloseThenRun(onClose, onWebConsoleClick, 2) },
                                    Icons.Filled.Terminal, false, true,
                                )
                            }
                            if (showBrowserUserAgent) {
                                SidebarItem(
                                    stringResource(R.string.settings_browser_useragent),
                                    contentColor, backgroundColor, isSelected, iconSize, false, false,
                                    remember(onClose, onUserAgentClick) { CloseThenRun(onClose, onUserAgentClick, 3) },
                                    Icons.Filled.Devices, false, true,
                                )
                            }
                            if (showBrowserClearCache) {
                                SidebarItem(
                                    stringResource(R.string.browser_sidebar_clear_cache),
                                    contentColor, backgroundColor, isSelected, iconSize, false, false,
                                    remember(onClose, onClearCacheClick) { CloseThenRun(onClose, onClearCacheClick, 4) },
                                    Icons.Filled.DeleteSweep, false, true,
                                )
                            }
                        }
                        // The 16dp spacer and the flag are set only after the card has been
                        // emitted.
                        Spacer(Modifier.height(16.dp))
                        hasBrowserControls = true
                    }
                }
                // The divider appears when something is above the list, either the expanded header
                // or the browser card. With neither, the list starts right after the 8dp spacer
                // and has no divider.
                if (expanded || hasBrowserControls) {
                    HorizontalDivider(color = Color(dividerColor))
                }
                // The same 8dp value is used for every separator spacing below.
                val spacing = 8.dp
                Spacer(Modifier.height(spacing))
                // The resolved order is recomputed only when the raw itemOrder changes, not on
                // every recomposition.
                val itemOrder = remember(sidebarSettings(sidebarSettingsState).itemOrder) {
                    sidebarItemOrderOrDefault(sidebarSettings(sidebarSettingsState).itemOrder)
                }
                // Plain entries first, switch-style entries (camera, microphone, dark mode) in a second group.
                val regularKeys = remember(itemOrder) { itemOrder.filter { it !in SIDEBAR_SWITCH_ITEM_KEYS } }
                // The two filters split itemOrder into disjoint lists and keep the original order
                // within each. For example, [Camera, Weather, DarkMode, Browser] becomes regular
                // [Weather, Browser] and switch [Camera, DarkMode].
                val switchKeys = remember(itemOrder) { itemOrder.filter { it in SIDEBAR_SWITCH_ITEM_KEYS } }
                // The camera is treated as available only when the experimental camera flag is on,
                // the resolved mode is VIDEO, and CameraSupport reports a camera for this context.
                // The device check runs on every composition of this branch.
                val experimentalSettings = experimentalSettingsFlow.value
                val cameraAvailable = experimentalSettings.cameraEnabled &&
                    resolvedCameraMode(experimentalSettings) == CameraMode.VIDEO &&
                    CameraSupport.isCameraAvailable(context)
                // Becomes true once any entry is drawn in either loop. It controls the divider
                // before the switch group and the divider before the Settings entry.
                var hasItems = false
                // Each regular entry needs its sidebar show flag and, for most entries, the
                // feature's own enable flag. Where an entry has a checked state, that state also
                // requires the matching visible flag.
                for (key in regularKeys) {
                    when (key) {
                        // Home draws nothing in this loop; showHome only decides whether the
                        // Settings entry appears at the end.
                        SidebarItemKey.Home -> {}
                        // DeviceControl depends only on its sidebar flag. It is never checked and
                        // has no icon, and its handler is built from onClose and onSwitch.
                        SidebarItemKey.DeviceControl -> if (sidebarSettings(sidebarSettingsState).showDeviceControl) {
                            // sidebarLabel gets the settings, the entry's key and a fallback
                            // string resource; every entry below follows the same pattern.
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.DeviceControl,
                                R.string.settings_device_control_title,
                            )
                            SidebarItem(
                                label, contentColor, backgroundColor, isSelected, iconSize, true, false,
                                remember(onClose, onSwitch) { CloseThenSelect(onClose, onSwitch, 2) },
                                null, false, false,
                            )
                            hasItems = true
                        }
                        SidebarItemKey.TouchPad -> {
                            // The touch pad setting is read but not shown in this list.
                            sidebarSettings(sidebarSettingsState).showTouchPad
                        }
                        // The voice message entry needs both the sidebar flag and the overlay
                        // being enabled.
                        SidebarItemKey.VoiceMessage -> if (sidebarSettings(sidebarSettingsState).showVoiceMessage &&
                            playerSettings(playerSettingsFlow).enableVoiceMessageOverlay
                        ) {
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.VoiceMessage,
                                R.string.home_sidebar_voice_message,
                            )
                            val settings = playerSettings(playerSettingsFlow)
                            // For example, with the overlay enabled but
                            // enableVoiceMessageOverlayVisible false, the entry is drawn but
                            // unchecked.
                            val checked = settings.enableVoiceMessageOverlay && settings.enableVoiceMessageOverlayVisible
                            SidebarItem(
                                label, contentColor, backgroundColor, isSelected, iconSize, true, checked,
                                remember(true, context, coroutineScope, playerSettingsStore) {
                                    // The player-setting entries share one handler type and differ
                                    // only in the constant: 0 for SimpleClock, 1 for DreamClock, 2
                                    // for VoiceMessage, 3 for Weather and 4 for VinylCoverDisplay.
                                    PlayerSettingsAction(playerSettingsStore, context, coroutineScope, 2)
                                },
                                null, false, false,
                            )
                            hasItems = true
                        }
                        // The browser entry needs the sidebar flag and haRemoteUrlEnabled. It is
                        // checked only when enableBrowserVisible is also true, and its handler
                        // uses browserSettingsStore rather than the player store.
                        SidebarItemKey.Browser -> if (sidebarSettings(sidebarSettingsState).showBrowser &&
                            browserSettings(browserSettingsFlow).haRemoteUrlEnabled
                        ) {
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.Browser,
                                R.string.home_sidebar_browser,
                            )
                            val settings = browserSettings(browserSettingsFlow)
                            val checked = settings.haRemoteUrlEnabled && settings.enableBrowserVisible
                            SidebarItem(
                                label, contentColor, backgroundColor, isSelected, iconSize, true, checked,
                                remember(true, context, coroutineScope, browserSettingsStore) {
                                    SatelliteAction(browserSettingsStore, context, coroutineScope, 0)
                                },
                                null, false, false,
                            )
                            hasItems = true
                        }
                        SidebarItemKey.Weather -> if (sidebarSettings(sidebarSettingsState).showWeather &&
                            playerSettings(playerSettingsFlow).enableWeatherOverlay
                        ) {
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.Weather,
                                R.string.home_sidebar_weather,
                            )
                            val settings = playerSettings(playerSettingsFlow)
                            val checked = settings.enableWeatherOverlay && settings.enableWeatherOverlayVisible
                            SidebarItem(
                                label, contentColor, backgroundColor, isSelected, iconSize, true, checked,
                                remember(true, context, coroutineScope, playerSettingsStore) {
                                    PlayerSettingsAction(playerSettingsStore, context, coroutineScope, 3)
                                },
                                null, false, false,
                            )
                            hasItems = true
                        }
                        // SimpleClock is gated by enableScreensaver, and its checked state also
                        // needs enableScreensaverVisible.
                        SidebarItemKey.SimpleClock -> if (sidebarSettings(sidebarSettingsState).showSimpleClock &&
                            playerSettings(playerSettingsFlow).enableScreensaver
                        ) {
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.SimpleClock,
                                R.string.home_sidebar_simple_clock,
                            )
                            val settings = playerSettings(playerSettingsFlow)
                            val checked = settings.enableScreensaver && settings.enableScreensaverVisible
                            SidebarItem(
                                label, contentColor, backgroundColor, isSelected, iconSize, true, checked,
                                remember(true, context, coroutineScope, playerSettingsStore) {
                                    PlayerSettingsAction(playerSettingsStore, context, coroutineScope, 0)
                                },
                                null, false, false,
                            )
                            hasItems = true
                        }
                        SidebarItemKey.DreamClock -> if (sidebarSettings(sidebarSettingsState).showDreamClock &&
                            playerSettings(playerSettingsFlow).enableDreamClock
                        ) {
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.DreamClock,
                                R.string.home_sidebar_dream_clock,
                            )
                            val settings = playerSettings(playerSettingsFlow)
                            val checked = settings.enableDreamClock && settings.enableDreamClockVisible
                            SidebarItem(
                                label, contentColor, backgroundColor, isSelected, iconSize, true, checked,
                                remember(true, context, coroutineScope, playerSettingsStore) {
                                    PlayerSettingsAction(playerSettingsStore, context, coroutineScope, 1)
                                },
                                null, false, false,
                            )
                            hasItems = true
                        }
                        // QuickEntity reads quickEntitySettingsFlow.value directly. It is checked
                        // only when enableQuickEntityDisplay is also true.
                        SidebarItemKey.QuickEntity -> if (sidebarSettings(sidebarSettingsState).showQuickEntity &&
                            quickEntitySettingsFlow.value.enableQuickEntity
                        ) {
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.QuickEntity,
                                R.string.home_sidebar_quick_entity,
                            )
                            val settings = quickEntitySettingsFlow.value
                            val checked = settings.enableQuickEntity && settings.enableQuickEntityDisplay
                            SidebarItem(
                                label, contentColor, backgroundColor, isSelected, iconSize, true, checked,
                                remember(true, context, coroutineScope, quickEntitySettingsStore) {
                                    SettingsVisibilityToggle(context, quickEntitySettingsStore, coroutineScope)
                                },
                                null, false, false,
                            )
                            hasItems = true
                        }
                        SidebarItemKey.VinylCoverDisplay -> if (sidebarSettings(sidebarSettingsState).showVinylCoverDisplay &&
                            playerSettings(playerSettingsFlow).enableVinylCoverDisplay
                        ) {
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.VinylCoverDisplay,
                                R.string.home_sidebar_vinyl_cover_display,
                            )
                            val settings = playerSettings(playerSettingsFlow)
                            val checked = settings.enableVinylCoverDisplay && settings.enableVinylCoverVisible
                            SidebarItem(
                                label, contentColor, backgroundColor, isSelected, iconSize, true, checked,
                                remember(true, context, coroutineScope, playerSettingsStore) {
                                    PlayerSettingsAction(playerSettingsStore, context, coroutineScope, 4)
                                },
                                null, false, false,
                            )
                            hasItems = true
                        }
                        // HomeLock needs the sidebar flag, home lock being enabled, and the
                        // resolved target being HOME; any other target hides it. The entry is
                        // never checked and its handler takes only onClose.
                        SidebarItemKey.HomeLock -> if (sidebarSettings(sidebarSettingsState).showHomeLock &&
                            homeLockSettingsFlow.value.enabled &&
                            HomeLockTarget.resolved(homeLockSettingsFlow.value) == HomeLockTarget.HOME
                        ) {
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.HomeLock,
                                R.string.home_sidebar_home_lock,
                            )
                            SidebarItem(
                                label, contentColor, backgroundColor, isSelected, iconSize, true, false,
                                remember(onClose) { HomeLockThenAction(onClose, 0) },
                                null, false, false,
                            )
                            hasItems = true
                        }
                        // regularKeys never contains these keys, so this branch is not reached;
                        // they are drawn by the switch loop below.
                        SidebarItemKey.Camera, SidebarItemKey.MuteMicrophone, SidebarItemKey.DarkMode -> {}
                    }
                }
                // Ensures at most one divider before the switch group, emitted by the first switch
                // actually drawn. For example, Weather followed by Camera and DarkMode gives a
                // single divider just before Camera. If no regular entry was drawn, hasItems is
                // false and there is no divider.
                var dividerShown = false
                for (key in switchKeys) {
                    when (key) {
                        // The camera switch needs both showCamera and cameraAvailable. Its on
                        // state comes from cameraEnabledFlow rather than from the experimental
                        // settings.
                        SidebarItemKey.Camera -> if (sidebarSettings(sidebarSettingsState).showCamera && cameraAvailable) {
                            if (hasItems && !dividerShown) {
                                Spacer(Modifier.height(spacing))
                                HorizontalDivider(dividerModifier, color = Color(dividerColor))
                                Spacer(Modifier.height(spacing))
                                dividerShown = true
                            }
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.Camera,
                                R.string.home_sidebar_camera,
                            )
                            // Switch entries get the glass flag in place of isSelected.
                            val glassEnabled = sidebarGlass(settingsState).isEnabled
                            val checked = cameraEnabledFlow.value
                            SidebarSwitchItem(
                                label, contentColor, backgroundColor, iconSize, glassEnabled, checked,
                                remember(coroutineScope, context) { ScopedSettingUpdate(coroutineScope, context, 1) },
                            )
                            hasItems = true
                        }
                        // The mute switch is shown from its sidebar flag alone. Its on state is
                        // the muted value, so on means the microphone is muted.
                        SidebarItemKey.MuteMicrophone -> if (sidebarSettings(sidebarSettingsState).showMuteMicrophone) {
                            if (hasItems && !dividerShown) {
                                Spacer(Modifier.height(spacing))
                                HorizontalDivider(dividerModifier, color = Color(dividerColor))
                                Spacer(Modifier.height(spacing))
                                dividerShown = true
                            }
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.MuteMicrophone,
                                R.string.home_sidebar_mute_microphone,
                            )
                            val glassEnabled = sidebarGlass(settingsState).isEnabled
                            val muted = microphoneSettingsFlow.value.muted
                            SidebarSwitchItem(
                                label, contentColor, backgroundColor, iconSize, glassEnabled, muted,
                                remember(coroutineScope) { MicrophoneMuteToggle(coroutineScope, 1) },
                            )
                            hasItems = true
                        }
                        // The dark mode switch reads its state from DarkModeManager for this
                        // context rather than from a State given to the constructor.
                        SidebarItemKey.DarkMode -> if (sidebarSettings(sidebarSettingsState).showDarkMode) {
                            if (hasItems && !dividerShown) {
                                Spacer(Modifier.height(spacing))
                                HorizontalDivider(dividerModifier, color = Color(dividerColor))
                                Spacer(Modifier.height(spacing))
                                dividerShown = true
                            }
                            val label = sidebarLabel(
                                sidebarSettings(sidebarSettingsState), SidebarItemKey.DarkMode,
                                R.string.home_sidebar_dark_mode,
                            )
                            val glassEnabled = sidebarGlass(settingsState).isEnabled
                            val darkMode = DarkModeManager.getInstance(context).isDarkMode
                            SidebarSwitchItem(
                                label, contentColor, backgroundColor, iconSize, glassEnabled, darkMode,
                                remember(context) { DarkModeToggle(context, 0) },
                            )
                            hasItems = true
                        }
                        else -> {}
                    }
                }
                // This separator appears only when an entry was drawn above and the Settings entry
                // will follow, with 4dp of space below it.
                if (hasItems && !sidebarSettings(sidebarSettingsState).showHome) {
                    Spacer(Modifier.height(spacing))
                    HorizontalDivider(dividerModifier, color = Color(dividerColor))
                    Spacer(Modifier.height(4.dp))
                }
                // The Settings entry shows when showHome is false. Its label comes from
                // customLabel for the key "Settings", falling back to the label_settings string
                // when that returns null.
                if (!sidebarSettings(sidebarSettingsState).showHome) {
                    val label = customLabel(sidebarSettings(sidebarSettingsState), "Settings")
                        ?: stringResource(R.string.label_settings)
                    // This uses the same handler type as DeviceControl, built from onClose and
                    // onSwitch with a different constant.
                    SidebarItem(
                        label, contentColor, backgroundColor, isSelected, iconSize, false, false,
                        remember(onClose, onSwitch) { CloseThenSelect(onClose, onSwitch, 1) },
                        null, false, false,
                    )
                }
            } else {
                // In this branch there are no browser card, dividers or switches; after an 8dp gap
                // the supplied items are listed as given.
                Spacer(Modifier.height(8.dp))
                // One click handler serves the whole list. It is built from onDismiss, onClose,
                // onSelectItem and themeState, and SidebarItemList receives it together with the
                // shared colors and sizes.
                val onItemClick = remember(onDismiss, onClose, null, onSelectItem) {
                    SidebarItemClick(onDismiss, onClose, onSelectItem, themeState, 0)
                }
                SidebarItemList(items, contentColor, backgroundColor, isSelected, iconSize, onItemClick)
            }
        }
    }
}
