package app.sidebar

import app.glass.GlassStyle

/**
 * How the home sidebar is drawn: [expanded] shows the header and the labels of the dock, [glass]
 * the translucent panel style of the liquid-glass setting.
 */
data class SidebarState(
    val expanded: Boolean = false,
    val glass: GlassStyle = GlassStyle(),
)
