package app.voice.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/** Pads the content by the overlay's content padding. */
internal fun Modifier.applyContentPadding(padding: PaddingValues): Modifier = this.padding(padding)
