package com.example.ava.services

import android.view.View
import android.widget.FrameLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.actions.BrowserSidebarActions
import app.home.VoiceScreens
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.SidebarSettings
import com.example.ava.settings.sidebarSettingsStore

/**
 * The app's sidebar beside the dashboard browser's panes (browser setting enableBrowserSidebar):
 * the home screen's sidebar ([VoiceScreens.sidebar]) on a light panel, following the sidebar settings, with the browser
 * card's rows (remote URL, kiosk, web console, user agent, clear cache) acting on [service]. A route it
 * opens ("home", "settings", ...) goes to [onNavigate]; a tap on the panel widens or narrows it.
 */
class BrowserSidebarOverlayView(
    val service: WebViewService,
    settings: SidebarSettings,
    onNavigate: (String) -> Unit,
) : FrameLayout(service) {
    private val owner = OverlayComposeOwner()
    private val settingsState = mutableStateOf(settings)
    val expanded = mutableStateOf(false)

    init {
        setPanelColor(DarkModeManager.getInstance(service).isDarkMode)
        val row = { kind: Int -> { SidebarViewSupplier(this, kind).invoke(); Unit } }
        val actions = BrowserSidebarActions(row(0), row(1), row(2), row(3), row(4), row(5), row(6))
        addView(owner.composeView(service) {
            LaunchedEffect(Unit) { service.applicationContext.sidebarSettingsStore.data.collect { settingsState.value = it } }
            MaterialTheme { VoiceScreens.sidebar(settingsState, expanded.value, { route -> if (route is String) onNavigate(route) }, actions) }
        })
        setOnClickListener(ViewClickListener(this, 0))
    }

    override fun onAttachedToWindow() {
        // Compose looks for the window's lifecycle at the overlay's root view; the sidebar's is this one.
        rootView.setViewTreeLifecycleOwner(owner)
        rootView.setViewTreeViewModelStoreOwner(owner)
        rootView.setViewTreeSavedStateRegistryOwner(owner)
        super.onAttachedToWindow()
    }

    fun release() = owner.destroy()

    /** The sidebar settings and the app's dark mode, as they change while the browser shows. */
    fun applySettings(settings: SidebarSettings, dark: Boolean) {
        settingsState.value = settings
        setPanelColor(dark)
    }

    private fun setPanelColor(dark: Boolean) = setBackgroundColor(if (dark) PANEL_COLOR_DARK else BrowserSidebarOverlayViewKt.PANEL_COLOR_LIGHT)

    companion object {
        /** The panel in the app's dark mode. */
        const val PANEL_COLOR_DARK = 0xFF202124.toInt()

        /** The card's close: the panel narrows. */
        @JvmStatic
        fun j(view: BrowserSidebarOverlayView): Any {
            view.expanded.value = false
            return Unit
        }

        @JvmStatic
        fun a(view: BrowserSidebarOverlayView): Any? = WebViewSupplier(view.service, 14).invoke()

        @JvmStatic
        fun p(view: BrowserSidebarOverlayView): Any? = WebViewSupplier(view.service, 16).invoke()

        @JvmStatic
        fun e(view: BrowserSidebarOverlayView): Any? = WebViewSupplier(view.service, 7).invoke()

        @JvmStatic
        fun f(view: BrowserSidebarOverlayView): Any? = WebViewSupplier(view.service, 15).invoke()

        @JvmStatic
        fun q(view: BrowserSidebarOverlayView): Any? = WebViewSupplier(view.service, 17).invoke()

        @JvmStatic
        fun i(view: BrowserSidebarOverlayView): Any? = WebViewSupplier(view.service, 8).invoke()

        @JvmStatic
        fun h(view: BrowserSidebarOverlayView): Any? = WebViewSupplier(view.service, 13).invoke()

        @JvmStatic
        fun g(view: BrowserSidebarOverlayView): Any? = WebViewSupplier(view.service, 11).invoke()

        @JvmStatic
        fun r(view: BrowserSidebarOverlayView): Any? = WebViewSupplier(view.service, 12).invoke()

        /** A tap on the panel widens or narrows it. */
        @JvmStatic
        fun m(view: BrowserSidebarOverlayView, clicked: View) {
            view.expanded.value = !view.expanded.value
        }
    }
}
