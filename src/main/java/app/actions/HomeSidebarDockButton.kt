/*
 * Holds one sidebar dock button's label, icon resource, click action and status flag.
 */
package app.actions

data class HomeSidebarDockButton(
    val label: String,
    val iconRes: Int,
    val onClick: () -> Unit,
    val liveServiceStatus: Boolean
)
