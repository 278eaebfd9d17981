package launcher

import com.example.ava.settings.SidebarPosition

/** The home layout as the overlays see it: whether the launcher and its sidebar show, and where. */
data class SidebarSettings(
    val enableMinimalLauncher: Boolean,
    val enableSidebar: Boolean,
    val sidebarPosition: SidebarPosition,
    val hideHomeHeader: Boolean,
)
