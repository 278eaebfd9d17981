package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.ui.graphics.vector.ImageVector

/** The hang-up icon of the call screen: Material's call-end icon. */
val HangUpIcon: ImageVector get() = Icons.Filled.CallEnd
