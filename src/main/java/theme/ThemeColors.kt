package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Whether the screens draw dark: the system's dark mode. */
@Composable
fun isDarkTheme(): Boolean = isSystemInDarkTheme()

@Composable
fun surfaceColor(): Color = MaterialTheme.colorScheme.surface

@Composable
fun onSurfaceColor(): Color = MaterialTheme.colorScheme.onSurface

/** The setup tip's accent on a light background. */
val AccentLight = Color(0xFFC2410C)

/** The setup tip's accent on a dark background. */
val AccentDark = Color(0xFFFB923C)
