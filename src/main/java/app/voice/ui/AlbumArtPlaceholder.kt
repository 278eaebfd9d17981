package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Drawn where no album art is available: a dim square with a music note. */
@Composable
internal fun AlbumArtPlaceholder(modifier: Modifier?) {
    Box(
        modifier = (modifier ?: Modifier).fillMaxSize().background(Color(0xFF262626)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.MusicNote,
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.4f),
            modifier = Modifier.fillMaxSize(0.4f),
        )
    }
}
