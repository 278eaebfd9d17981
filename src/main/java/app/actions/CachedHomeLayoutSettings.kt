/*
 * Groups four home-layout settings into one immutable value that is compared field by field.
 */
package app.actions

import com.example.ava.settings.SidebarPosition

data class CachedHomeLayoutSettings(
    val enableMinimalLauncher: Boolean,
    val enableSidebar: Boolean,
    val sidebarPosition: SidebarPosition,
    val hideHomeHeader: Boolean,
)
