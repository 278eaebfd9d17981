package app.ha.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Header row of a dialog sheet: an optional title and a close button that calls [onDismiss]. */
@Composable
fun DialogHeader(onDismiss: () -> Unit, title: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp, top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title.orEmpty(),
            modifier = Modifier.weight(1f),
            color = Color(0xFFF1F5F9),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        TextButton(onClick = onDismiss) {
            Text("\u2715", color = Color(0xFFE2E8F0), fontSize = 16.sp)
        }
    }
}
