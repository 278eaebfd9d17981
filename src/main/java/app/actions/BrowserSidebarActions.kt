package app.actions

/** The browser card's rows of the sidebar beside the dashboard browser (SidebarContent's browser callbacks). */
class BrowserSidebarActions(
    val onClose: () -> Unit,
    val onHaKioskToggle: () -> Unit,
    val onRemoteUrlChanged: () -> Unit,
    val onWebConsoleClick: () -> Unit,
    val onUserAgentClick: () -> Unit,
    val onBrowserAction: () -> Unit,
    val onClearCacheClick: () -> Unit,
)
