package app.focus

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusRequester

/** The focus requester that key navigation moves into the sidebar with; null where none is set. */
val LocalSidebarFocusRequester = staticCompositionLocalOf<FocusRequester?> { null }
