package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a top bar's action button: an add sign. */
val TopBarIcon: ImageVector get() = Icons.Filled.Add
