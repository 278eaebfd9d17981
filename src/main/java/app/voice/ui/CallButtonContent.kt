/*
 * Fills a button row with a localized label formatted with count, a 12.dp gap and a 28.dp icon.
 */
package app.voice.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.voice.ActionType
import com.example.ava.R

class CallButtonContent(
    val callType: ActionType,
    val count: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope,
    ) {
        // Every ActionType other than Call gets the message-send string.
        val i = if (callType == ActionType.Call) R.string.voice_call_start_to_count else R.string.voice_message_send_to_count
        Text(text = stringResource(i, count), fontSize = 20.sp, fontWeight = q1.k_2.g)
        Spacer(Modifier.size(12.dp))
        // The null content description marks the icon as decorative, leaving the text beside it to
        // describe the button.
        Icon(T0.c_2.H(), null, Modifier.size(28.dp))
    }
}
