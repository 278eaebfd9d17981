package app.actions

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.catalog.SidebarCatalog
import app.sidebar.SidebarState
import app.theme.SidebarSurface
import app.util.DeviceProfile
import app.util.PlatformInfo
import com.example.ava.R
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.SidebarDockKey
import com.example.ava.settings.SidebarItemKey
import com.example.ava.settings.SidebarSettings
import com.example.ava.settings.customLabel
import com.example.ava.settings.sidebarDockOrderOrDefault
import kotlinx.coroutines.CoroutineScope

/**
 * Composable body for the sidebar: a column holding the scrolling panel box and, when home is
 * shown, a dock. Every field is captured at construction, so new values need a new instance.
 */
class SidebarContent(
    @JvmField val sidebarState: MutableState<SidebarState>,
    @JvmField val settingsState: MutableState<SidebarSettings>,
    @JvmField val isHomeVisible: Boolean,
    @JvmField val isDarkTheme: Boolean,
    @JvmField val animationDuration: Long,
    @JvmField val itemSpacing: Float,
    @JvmField val isCompact: Boolean,
    @JvmField val interactionSource: H0.k_2,
    @JvmField val dragState: app.dispatch3.V0_2,
    @JvmField val lazyListState: V.z0_2,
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
    @JvmField val scrollBehavior: X.A0_2,
    @JvmField val selectedIds: IntArray,
    @JvmField val onDrawerToggle: () -> Unit,
    @JvmField val onSettingsClick: () -> Unit,
    @JvmField val onItemSelected: (Any?) -> Unit,
    @JvmField val isOpen: Boolean,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val onSearch: (Any?) -> Unit,
    @JvmField val searchQuery: State<*>,
    @JvmField val onLongPress: () -> Unit,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val browserSettings: BrowserSettingsStore,
    @JvmField val onTabsClick: () -> Unit,
    @JvmField val onBookmarksClick: () -> Unit,
    @JvmField val onHistoryClick: () -> Unit,
    @JvmField val onRefresh: () -> Unit,
    @JvmField val selectedTab: State<*>,
    @JvmField val playerSettings: PlayerSettingsStore,
    @JvmField val quickEntitySettings: QuickEntitySettingsStore,
    @JvmField val recentItems: State<*>,
    @JvmField val pinnedItems: State<*>,
    @JvmField val hoverState: State<*>,
    @JvmField val filterText: State<*>,
    @JvmField val sortOrder: State<*>,
    @JvmField val isLoading: State<*>,
    @JvmField val homeSelected: Boolean,
    @JvmField val onHomeClick: () -> Unit
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = p2
        val startAlignment = C0.d_2.m
        val noItems = emptyList<Any?>()
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                    .then(androidx.compose.foundation.layout.c_2.b),
                12.0f, 0.0f, 8.0f, 0.0f, 10
            )
            var edgeModifier: Modifier = Modifier
            if (sidebarState.value.expanded) {
                edgeModifier = edgeShadow(Modifier, true, !settingsState.value.showHome, J0.u_2.f, 20 / 1.5f, 16)
            }
            val sidebarModifier = columnModifier.then(edgeModifier)
            val columnPolicy = a0.v_2.a(a0.i.c, startAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = C0.a_2.c(sidebarModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(b1.i.b)
            } else {
                composer.useNode()
            }
            q0.x.C(b1.i.e, columnPolicy, composer)
            q0.x.C(b1.i.d, columnLocals, composer)
            val setColumnKeyHash = b1.i.f
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setColumnKeyHash)
            }
            q0.x.C(b1.i.c, columnMaterialized, composer)
            if (sidebarState.value.expanded) {
                androidx.compose.foundation.layout.a_2.l(Modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
            } else {
                androidx.compose.foundation.layout.a_2.l(C0.a_2.a(Modifier, a0.c0_2(3, 1)), 0.0f, 24.0f, 0.0f, 0.0f, 13)
            }
            composer.startReplaceGroup(-1755602563)
            composer.endReplaceGroup()
            // The search query lives in composition and starts empty. It survives recomposition
            // but not removal of this node.
            var queryValue = composer.rememberedValue()
            if (queryValue === Composer.Empty) {
                queryValue = mutableStateOf("")
                composer.updateRememberedValue(queryValue)
            }
            val query = queryValue as MutableState<String>
            // Read once and remembered, so a change in the platform limit is not picked up on
            // recomposition.
            var notLimitedValue = composer.rememberedValue()
            if (notLimitedValue === Composer.Empty) {
                notLimitedValue = !PlatformInfo.isLimited(context)
                composer.updateRememberedValue(notLimitedValue)
            }
            val notLimited = notLimitedValue as Boolean
            // The filtered entries are computed once and remembered without keys. Later changes to
            // the device profile or the catalog are not seen while this slot stays in composition.
            var entriesValue = composer.rememberedValue()
            if (entriesValue === Composer.Empty) {
                // Profile ordinal 0 disables both profile-dependent categories, while 1 and 2
                // enable them. Any other ordinal throws.
                val profileEnabled = when (DeviceProfile.current().ordinal) {
                    0 -> false
                    1, 2 -> true
                    else -> throw E2.d_2(0)
                }
                val profileExtra = when (DeviceProfile.current().ordinal) {
                    0 -> false
                    1, 2 -> true
                    else -> throw E2.d_2(0)
                }
                val filtered = ArrayList<Any?>()
                for (entry in SidebarCatalog.entries) {
                    // Categories 0, 1 and 3 are always kept and 6 is always dropped. 2 and 5
                    // follow the device profile, and 4 follows the platform check. An ordinal
                    // outside 0..6 throws.
                    val include = when (entry.category.ordinal) {
                        0, 1, 3 -> true
                        2 -> profileEnabled
                        4 -> notLimited
                        5 -> profileExtra
                        6 -> false
                        else -> throw E2.d_2(0)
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
            val shadowColor = if (isDarkTheme) J0.u_2.b else SidebarSurface
            // The edge shadow shows while the content can still scroll further.
            val showShadow = settingsState.value.showHome && (
                if (sidebarState.value.expanded) {
                    // The margin of 2 hides the shadow just before the true end. With maxScroll
                    // 100, a position of 97.5 shows it but 98 does not. A maxScroll of 0 never
                    // shows it.
                    maxScroll.intValue > 0 && scrollPosition.floatValue < maxScroll.intValue - 2
                } else {
                    // Same two-unit margin as the expanded case, applied to the list state.
                    lazyListState.d.g() > 0 && lazyListState.a.g() < lazyListState.d.g() - 2
                }
                )
            // With itemSpacing 1.5 the shadow size is 24.
            val shadowSize = itemSpacing * 16.0f
            if (!(1.0f > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = androidx.compose.foundation.layout.c_2.d(LayoutWeightElement(1.0f, true), 1.0f)
            val viewChanged = composer.changedInstance(anchorView)
            // Rebuilt when the anchor view instance changes. The callback writes the panel's
            // screen bounds into the four offset states.
            var positionValue = composer.rememberedValue()
            if (viewChanged || positionValue === Composer.Empty) {
                positionValue = SidebarActions(anchorView, leftOffset, topOffset, rightOffset, bottomOffset, 0)
                composer.updateRememberedValue(positionValue)
            }
            val positionedModifier = androidx.compose.ui.layout.a_2.d(weightModifier, positionValue as Function1<*, *>)
            val dragChanged = composer.changed(dragState)
            var clickValue = composer.rememberedValue()
            // Rebuilt only when dragState changes, so the click handler always targets the current
            // drag state.
            if (dragChanged || clickValue === Composer.Empty) {
                clickValue = A0.z_2(dragState, 2)
                composer.updateRememberedValue(clickValue)
            }
            val clickableModifier = sidebarClickable(positionedModifier, false, interactionSource, clickValue as Function0<*>, composer, 0)
            val shadowModifier: Modifier
            if (sidebarState.value.expanded) {
                composer.startReplaceGroup(-1733019435)
                // Remembered without keys, so it is created once for the expanded branch.
                var drawValue = composer.rememberedValue()
                if (drawValue === Composer.Empty) {
                    drawValue = A0.a_2(2)
                    composer.updateRememberedValue(drawValue)
                }
                shadowModifier = edgeShadow(
                    androidx.compose.ui.draw.a_2.c(Modifier, drawValue as Function1<*, *>),
                    false, showShadow, J0.u_2.f, shadowSize, 16
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1732224409)
                composer.endReplaceGroup()
                // The collapsed shadow uses the theme-dependent colour, while the expanded one
                // uses a fixed colour.
                shadowModifier = edgeShadow(Modifier, false, showShadow, shadowColor, shadowSize, 32)
            }
            val boxModifier = clickableModifier.then(shadowModifier)
            val boxPolicy = a0.o_2.d(C0.d_2.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = C0.a_2.c(boxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(b1.i.b)
            } else {
                composer.useNode()
            }
            q0.x.C(b1.i.e, boxPolicy, composer)
            q0.x.C(b1.i.d, boxLocals, composer)
            val setBoxKeyHash = b1.i.f
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setBoxKeyHash)
            }
            q0.x.C(b1.i.c, boxMaterialized, composer)
            q0.x.a(
                V.k0_2.a.a(null),
                y0.f_2.e(
                    -1774697025,
                    SidebarPanel(
                        scrollBehavior, selectedIds, lazyListState, sidebarState, scrollPosition, maxScroll,
                        isHomeVisible, isDarkTheme, animationDuration, itemSpacing, isCompact, false, noItems,
                        tintColor, onDrawerToggle, onSettingsClick, onItemSelected, isOpen, context, onDismiss,
                        backgroundTint, modifier, onSearch, query, searchQuery, onLongPress, coroutineScope,
                        browserSettings, onTabsClick, onBookmarksClick, onHistoryClick, onRefresh, settingsState,
                        selectedTab, playerSettings, quickEntitySettings, recentItems, pinnedItems, hoverState,
                        filterText, sortOrder, isLoading
                    ),
                    composer
                ),
                composer,
                56
            )
            // Ends the box node started above. The column node is ended at the very end.
            composer.endNode()
            if (settingsState.value.showHome) {
                composer.startReplaceGroup(-1703125918)
                val homeLabel = sidebarLabel(settingsState.value, SidebarItemKey.Home, R.string.home_sidebar_home, composer)
                // A custom label wins, and the string resource is read only when none is set.
                // Distinct group keys per branch keep the slot layout stable either way.
                var settingsLabel = customLabel(settingsState.value, "Settings")
                if (settingsLabel == null) {
                    composer.startReplaceGroup(1884728236)
                    settingsLabel = org.mozilla.gecko.util.f_2.k0(composer, R.string.label_settings)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1884725911)
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(1884733282)
                // Each dock key maps to exactly one item. Any key other than Home or Settings
                // throws, so the stored dock order may hold only those two.
                val dockItems = sidebarDockOrderOrDefault(settingsState.value.dockOrder).map { key ->
                    when (key) {
                        SidebarDockKey.Home -> {
                            composer.startReplaceGroup(-311545309)
                            val icon = R.drawable.ic_ava_logo
                            // The non-short-circuit or makes every changed() call run on each
                            // pass. Each call reads its own remembered slot, so stopping at the
                            // first true one would misalign later reads.
                            val keysChanged = composer.changed(homeSelected) or composer.changed(onHomeClick) or
                                composer.changed(onSettingsClick) or composer.changedInstance(coroutineScope) or
                                composer.changedInstance(context) or composer.changedInstance(browserSettings)
                            var homeAction = composer.rememberedValue()
                            if (keysChanged || homeAction === Composer.Empty) {
                                homeAction = HomeDockAction(homeSelected, onHomeClick, onSettingsClick, coroutineScope, context, browserSettings)
                                composer.updateRememberedValue(homeAction)
                            }
                            val item = DockItem(homeLabel, icon, homeAction as Function0<*>, homeSelected)
                            composer.endReplaceGroup()
                            item
                        }
                        SidebarDockKey.Settings -> {
                            composer.startReplaceGroup(-287121863)
                            val icon = R.drawable.settings_24px
                            val keysChanged = composer.changed(onSettingsClick) or composer.changed(onSearch)
                            var settingsAction = composer.rememberedValue()
                            if (keysChanged || settingsAction === Composer.Empty) {
                                settingsAction = SettingsDockAction(onSettingsClick, onSearch, 0)
                                composer.updateRememberedValue(settingsAction)
                            }
                            // The settings item is never shown as selected.
                            val item = DockItem(settingsLabel, icon, settingsAction as Function0<*>, false)
                            composer.endReplaceGroup()
                            item
                        }
                        else -> {
                            composer.startReplaceGroup(-287145870)
                            composer.endReplaceGroup()
                            throw E2.d_2(0)
                        }
                    }
                }
                composer.endReplaceGroup()
                SidebarDock(dockItems, isDarkTheme, tintColor, backgroundTint, itemSpacing, sidebarState.value.expanded, composer, 0)
            } else {
                composer.startReplaceGroup(-1755602563)
            }
            // Closes the replace group opened in either branch above, so both paths leave the same
            // group nesting.
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
