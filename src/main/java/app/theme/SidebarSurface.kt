package app.theme

import androidx.compose.ui.graphics.Color

/** The light theme's sidebar surface; the sidebar's edge shadow takes it in the light theme. */
val SidebarSurface = Color(0xFFF1F5F9)
