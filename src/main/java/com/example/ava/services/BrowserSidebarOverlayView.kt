package com.example.ava.services

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.home.VoiceScreens
import com.example.ava.settings.SidebarSettings
import com.example.ava.settings.sidebarSettingsStore

/**
 * The app's sidebar beside the dashboard browser's panes (browser setting enableBrowserSidebar):
 * the home screen's sidebar ([VoiceScreens.sidebar]) on a light panel, following the sidebar settings. A route it
 * opens ("home", "settings", ...) goes to [onNavigate].
 */
class BrowserSidebarOverlayView(
    context: Context,
    settings: SidebarSettings,
    onNavigate: (String) -> Unit,
) : FrameLayout(context) {
    private val owner = OverlayComposeOwner()
    private val settingsState = mutableStateOf(settings)

    init {
        setBackgroundColor(BrowserSidebarOverlayViewKt.PANEL_COLOR_LIGHT)
        addView(owner.composeView(context) {
            LaunchedEffect(Unit) { context.applicationContext.sidebarSettingsStore.data.collect { settingsState.value = it } }
            MaterialTheme { VoiceScreens.sidebar(settingsState, false) { route -> if (route is String) onNavigate(route) } }
        })
    }

    override fun onAttachedToWindow() {
        // Compose looks for the window's lifecycle at the overlay's root view; the sidebar's is this one.
        rootView.setViewTreeLifecycleOwner(owner)
        rootView.setViewTreeViewModelStoreOwner(owner)
        rootView.setViewTreeSavedStateRegistryOwner(owner)
        super.onAttachedToWindow()
    }

    fun release() = owner.destroy()
}
