package palette

import androidx.compose.ui.graphics.Color

/** The accent of idle controls in the light theme. */
val PrimaryAccent = Color(0xFF1A73E8)

/** The accent of a control while it records. */
val SecondaryAccent = Color(0xFFE8453C)
