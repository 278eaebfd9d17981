/*
 * Lays out the sidebar as a full-height column holding a weighted, clickable box with the
 * scrolling content built by SidebarContent2. When showHome is set, a dock of home and settings
 * buttons sits beneath that box. Values that must survive recomposition, such as the search query
 * state and the positioning and click callbacks, are read from the composer's remember slots and
 * written back to them. Callbacks are rebuilt only when the inputs they capture change. The box
 * reports its screen bounds into the four offset states through SidebarActions kind 0, clears
 * focus when tapped, and shows an edge shadow while its content can still scroll further.
 */
package app.actions

import android.content.Context
import android.view.View
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.SettingsCatalog
import app.settings.SettingsEntry
import app.sidebar.SidebarState
import app.theme.SidebarSurface
import app.util.DeviceProfile
import app.util.PlatformInfo
import com.example.ava.R
import com.example.ava.settings.BrowserSettings
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.ExperimentalSettings
import com.example.ava.settings.HomeLockSettings
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.QuickEntitySettings
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.SidebarDockKey
import com.example.ava.settings.SidebarItemKey
import com.example.ava.settings.SidebarSettings
import com.example.ava.settings.customLabel
import com.example.ava.settings.sidebarDockOrderOrDefault
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the sidebar's inputs as fields so that one instance can be invoked as a composable; most
 * of them are forwarded to SidebarContent2, the dock actions and the shadow logic.
 */
class SidebarContent(
    @JvmField val sidebarState: MutableState<SidebarState>,
    @JvmField val settingsState: MutableState<SidebarSettings>,
    @JvmField val isHomeVisible: Boolean,
    @JvmField val isDarkTheme: Boolean,
    @JvmField val animationDuration: Long,
    @JvmField val itemSpacing: Float,
    @JvmField val isCompact: Boolean,
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val dragState: FocusManager,
    @JvmField val lazyListState: ScrollState,
    @JvmField val anchorView: View,
    @JvmField val tintColor: Long,
    @JvmField val backgroundTint: Long,
    @JvmField val context: Context,
    @JvmField val scrollPosition: MutableFloatState,
    @JvmField val maxScroll: MutableIntState,
    @JvmField val leftOffset: MutableFloatState,
    @JvmField val topOffset: MutableFloatState,
    @JvmField val rightOffset: MutableFloatState,
    @JvmField val bottomOffset: MutableFloatState,
    @JvmField val scrollBehavior: ScrollableState,
    @JvmField val selectedIds: IntArray,
    @JvmField val onDrawerToggle: () -> Unit,
    @JvmField val onSettingsClick: () -> Unit,
    @JvmField val onItemSelected: (Any?) -> Unit,
    @JvmField val isOpen: Boolean,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val onSearch: (Any?) -> Unit,
    @JvmField val searchQuery: State<BrowserSettings>,
    @JvmField val onLongPress: () -> Unit,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val browserSettings: BrowserSettingsStore,
    @JvmField val onTabsClick: () -> Unit,
    @JvmField val onBookmarksClick: () -> Unit,
    @JvmField val onHistoryClick: () -> Unit,
    @JvmField val onRefresh: () -> Unit,
    @JvmField val selectedTab: State<ExperimentalSettings>,
    @JvmField val playerSettings: PlayerSettingsStore,
    @JvmField val quickEntitySettings: QuickEntitySettingsStore,
    @JvmField val recentItems: State<*>,
    @JvmField val pinnedItems: State<PlayerSettings>,
    @JvmField val hoverState: State<QuickEntitySettings>,
    @JvmField val filterText: State<HomeLockSettings>,
    @JvmField val sortOrder: State<Boolean>,
    @JvmField val isLoading: State<MicrophoneSettings>,
    @JvmField val homeSelected: Boolean,
    @JvmField val onHomeClick: () -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val startAlignment = Alignment.Start
        val noItems = emptyList<Any?>()
        run {
            // The 12 dp start and 8 dp end padding apply to the column, so the content box and the
            // dock are inset alike.
            val columnModifier = Modifier.fillMaxWidth().fillMaxHeight().padding(start = 12.dp, end = 8.dp)
            var edgeModifier: Modifier = Modifier
            if (sidebarState.value.expanded) {
                // The outer edge shadow is added only while the sidebar is expanded, with
                // !showHome as its third argument and a size of 20 / 1.5, about 13.3.
                edgeModifier = edgeShadow(Modifier, true, !settingsState.value.showHome, Color.White, 20 / 1.5f)
            }
            val sidebarModifier = columnModifier.then(edgeModifier)
          Column(sidebarModifier, Arrangement.Top, startAlignment) {
            composer.startReplaceGroup(-1755602563)
            composer.endReplaceGroup()
            // The query state is created once, starts as an empty string, and is reused afterward,
            // so typed text survives recomposition before being handed to SidebarContent2.
            var queryValue = composer.rememberedValue()
            if (queryValue === Composer.Empty) {
                queryValue = mutableStateOf("")
                composer.updateRememberedValue(queryValue)
            }
            val query = queryValue as MutableState<String>
            var notLimitedValue = composer.rememberedValue()
            if (notLimitedValue === Composer.Empty) {
                // isLimited is checked only on first composition, and the cached result is reused
                // until this slot is recreated.
                notLimitedValue = !PlatformInfo.isLimited(context)
                composer.updateRememberedValue(notLimitedValue)
            }
            val notLimited = notLimitedValue as Boolean
            var entriesValue = composer.rememberedValue()
            if (entriesValue === Composer.Empty) {
                val profileEnabled = when (DeviceProfile.current().ordinal) {
                    0 -> false
                    1, 2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val profileExtra = when (DeviceProfile.current().ordinal) {
                    0 -> false
                    1, 2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val filtered = ArrayList<Any?>()
                for (entry in SettingsCatalog.entries as List<SettingsEntry>) {
                    val include = when (entry.category.ordinal) {
                        0, 1, 3 -> true
                        2 -> profileEnabled
                        4 -> notLimited
                        5 -> profileExtra
                        6 -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (include) {
                        filtered.add(entry)
                    }
                }
                composer.updateRememberedValue(filtered)
                entriesValue = filtered
            }
            val entries = entriesValue as List<*>
            composer.startReplaceGroup(-1735784294)
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1755602563)
            composer.endReplaceGroup()
            // In collapsed mode the shadow is black in dark theme and SidebarSurface otherwise;
            // expanded mode below uses white instead.
            val shadowColor = if (isDarkTheme) Color.Black else SidebarSurface
            // The edge shadow shows while the content can still scroll further.
            val showShadow = settingsState.value.showHome && (
                if (sidebarState.value.expanded) {
                    // Example: with maxScroll 500, a scrollPosition of 497 is below 498 and shows
                    // the shadow, while 498 or more hides it. A maxScroll of 0 never shows the
                    // shadow, and when showHome is off it is always hidden.
                    maxScroll.intValue > 0 && scrollPosition.floatValue < maxScroll.intValue - 2
                } else {
                    // Collapsed mode applies the same rule, including the 2-unit margin, to the
                    // ScrollState's value and maxValue instead of the separately tracked states.
                    lazyListState.maxValue > 0 && lazyListState.value < lazyListState.maxValue - 2
                }
                )
            // The shadow size scales with itemSpacing, so a spacing of 1.0 gives 16.
            val shadowSize = itemSpacing * 16.0f
            // Within the Column, weight 1 gives this box all the height left over by the dock, or
            // the full height when no dock is shown.
            val weightModifier = Modifier.weight(1.0f).fillMaxWidth()
            val viewChanged = composer.changedInstance(anchorView)
            var positionValue = composer.rememberedValue()
            // The positioning callback is rebuilt only when anchorView is a different instance;
            // the four offset states it writes are the ones captured when it was created.
            if (viewChanged || positionValue === Composer.Empty) {
                positionValue = SidebarActions(anchorView, leftOffset, topOffset, rightOffset, bottomOffset, 0)
                composer.updateRememberedValue(positionValue)
            }
            // After each placement, the box's window position is shifted into screen coordinates
            // and written to leftOffset, topOffset, rightOffset and bottomOffset.
            val positionedModifier = weightModifier.onGloballyPositioned(positionValue as (LayoutCoordinates) -> Unit)
            val dragChanged = composer.changed(dragState)
            var clickValue = composer.rememberedValue()
            if (dragChanged || clickValue === Composer.Empty) {
                // Tapping empty space in the box clears focus through dragState, and the null
                // indication passed below means no ripple is drawn.
                clickValue = { dragState.clearFocus() }
                composer.updateRememberedValue(clickValue)
            }
            val clickableModifier = positionedModifier.clickable(interactionSource, null, onClick = clickValue as () -> Unit)
            val shadowModifier: Modifier
            // Expanded mode clips the box to its bounds and draws a white shadow, while collapsed
            // mode draws shadowColor without clipping; both pass false as the second argument,
            // unlike the outer column shadow.
            if (sidebarState.value.expanded) {
                composer.startReplaceGroup(-1733019435)
                shadowModifier = edgeShadow(Modifier.clipToBounds(), false, showShadow, Color.White, shadowSize)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1732224409)
                composer.endReplaceGroup()
                shadowModifier = edgeShadow(Modifier, false, showShadow, shadowColor, shadowSize)
            }
            val boxModifier = clickableModifier.then(shadowModifier)
            Box(boxModifier, Alignment.TopStart) {
                // Providing a null overscroll factory turns off the overscroll effect for
                // everything scrolled inside this box.
                CompositionLocalProvider(LocalOverscrollFactory provides null) {
                    // SidebarContent2 is constructed and invoked at once, receiving the remembered
                    // query state, the empty noItems list and false among its flags.
                    SidebarContent2(
                        scrollBehavior, selectedIds, lazyListState, sidebarState, scrollPosition, maxScroll,
                        isHomeVisible, isDarkTheme, animationDuration, itemSpacing, isCompact, false, noItems,
                        tintColor, onDrawerToggle, onSettingsClick, onItemSelected, isOpen, context, onDismiss,
                        backgroundTint, modifier, onSearch, query, searchQuery, onLongPress, coroutineScope,
                        browserSettings, onTabsClick, onBookmarksClick, onHistoryClick, onRefresh, settingsState,
                        selectedTab, playerSettings, quickEntitySettings, recentItems, pinnedItems, hoverState,
                        filterText, sortOrder, isLoading
                    )()
                }
            }
            if (settingsState.value.showHome) {
                composer.startReplaceGroup(-1703125918)
                // Each dock label prefers a custom label from settings; for Settings the string
                // resource is read only when no custom label exists.
                val homeLabel = sidebarLabel(settingsState.value, SidebarItemKey.Home, R.string.home_sidebar_home)
                var settingsLabel = customLabel(settingsState.value, "Settings")
                if (settingsLabel == null) {
                    composer.startReplaceGroup(1884728236)
                    settingsLabel = stringResource(R.string.label_settings)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1884725911)
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(1884733282)
                // The buttons follow the order returned by sidebarDockOrderOrDefault for
                // dockOrder, and any key other than Home or Settings throws
                // NoWhenBranchMatchedException.
                val dockItems = sidebarDockOrderOrDefault(settingsState.value.dockOrder).map { key ->
                    when (key) {
                        SidebarDockKey.Home -> {
                            composer.startReplaceGroup(-311545309)
                            val icon = R.drawable.ic_ava_logo
                            val keysChanged = composer.changed(homeSelected) or composer.changed(onHomeClick) or
                                composer.changed(onSettingsClick) or composer.changedInstance(coroutineScope) or
                                composer.changedInstance(context) or composer.changedInstance(browserSettings)
                            var homeAction = composer.rememberedValue()
                            // The home action is rebuilt whenever homeSelected, either click
                            // callback, or the scope, context or browser settings instance
                            // changes, so it always holds the current values.
                            if (keysChanged || homeAction === Composer.Empty) {
                                homeAction = HomeDockAction(homeSelected, onHomeClick, onSettingsClick, coroutineScope, context, browserSettings)
                                composer.updateRememberedValue(homeAction)
                            }
                            val item = HomeSidebarDockButton(homeLabel, icon, homeAction as () -> Unit, homeSelected)
                            composer.endReplaceGroup()
                            item
                        }
                        SidebarDockKey.Settings -> {
                            composer.startReplaceGroup(-287121863)
                            val icon = R.drawable.settings_24px
                            val keysChanged = composer.changed(onSettingsClick) or composer.changed(onSearch)
                            var settingsAction = composer.rememberedValue()
                            if (keysChanged || settingsAction === Composer.Empty) {
                                // The settings action is recreated only when onSettingsClick or
                                // onSearch changes.
                                settingsAction = CloseThenSelect(onSettingsClick, onSearch, 1)
                                composer.updateRememberedValue(settingsAction)
                            }
                            // The settings button is never drawn as selected, while the home
                            // button follows homeSelected.
                            val item = HomeSidebarDockButton(settingsLabel, icon, settingsAction as () -> Unit, false)
                            composer.endReplaceGroup()
                            item
                        }
                        else -> {
                            composer.startReplaceGroup(-287145870)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                composer.endReplaceGroup()
                // SidebarDock receives the buttons in dock order along with the theme, tint
                // colors, spacing and the current expanded flag.
                SidebarDock(dockItems, isDarkTheme, tintColor, backgroundTint, itemSpacing, sidebarState.value.expanded)
            } else {
                composer.startReplaceGroup(-1755602563)
            }
            composer.endReplaceGroup()
          }
        }
    }
}
