/*
 * Shows an icon centered in a box and sized to 48% of weight in dp, so a weight of 50 gives a 24
 * dp icon. The label serves as its content description.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun LabeledIconRow(weight: Float, icon: ImageVector, label: String, tint: Color) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier.size((weight * 0.48f).dp),
            tint = tint
        )
    }
}
