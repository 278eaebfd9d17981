package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.audio2.BandGains
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A round button of colour [tint] with [icon] and [label] under it; a tap runs [onClick] after [delayMs]. */
@Composable
fun PlayerButtonContent(tint: Color, icon: ImageVector, label: String, onClick: () -> Unit, size: Dp, delayMs: Long) {
    val scope = rememberCoroutineScope()
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(
            Modifier.size(size).clip(CircleShape).background(tint).clickable {
                if (delayMs <= 0L) onClick() else scope.launch { delay(delayMs); onClick() }
            },
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = label, tint = Color.White, modifier = Modifier.size(size * 0.45f))
        }
        Text(label, color = Color.White)
    }
}

/** One slider per band of [bands] (nothing while they are not known); a moved slider hands the new gains to [onChange]. */
@Composable
fun EqualizerBands(bands: BandGains?, onChange: (BandGains) -> Unit) {
    if (bands == null) return
    Column {
        bands.bands.forEachIndexed { index, gain ->
            Slider(
                value = gain,
                onValueChange = { value ->
                    val snapped = BandGains.snap(value)
                    onChange(
                        when (index) {
                            0 -> bands.copy(bassDb = snapped)
                            1 -> bands.copy(lowMidDb = snapped)
                            2 -> bands.copy(midDb = snapped)
                            3 -> bands.copy(upperMidDb = snapped)
                            else -> bands.copy(trebleDb = snapped)
                        }
                    )
                },
                valueRange = BandGains.MIN_DB..BandGains.MAX_DB,
            )
        }
    }
}
