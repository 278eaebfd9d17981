package app.ha.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** True where a dialog is shown full screen (kiosk or panel mode). */
val LocalFullScreenMode = staticCompositionLocalOf { false }

val DarkAccent = Color(0xFF38BDF8)

val LightSecondaryText = Color(0xFF475569)

@Composable
fun isDarkTheme(): Boolean = isSystemInDarkTheme()
