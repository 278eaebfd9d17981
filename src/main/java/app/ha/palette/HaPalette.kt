package app.ha.palette

import androidx.compose.ui.graphics.Color

val LightAccent = Color(0xFF0284C7)

val OnDarkText = Color(0xFFF8FAFC)
