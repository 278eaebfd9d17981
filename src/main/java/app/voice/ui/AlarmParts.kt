package app.voice.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jalnovia.JalnoViaManager
import app.raldaria.RaldaRia
import app.raldaria.RaldaRiaStore
import app.raldaria.RaldaRiaType
import com.example.ava.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A stored clock alert as the alarm screens show it. */
typealias ScheduledAlarm = RaldaRia

/** A snooze length the ringing alert offers. */
data class SnoozeChoice(val minutes: Int)

/** Sizes and colours of the alarm list. */
data class AlarmListDimens(
    val padding: Dp,
    val timeFontSize: TextUnit,
    val labelFontSize: TextUnit,
    val textColor: Color,
    val accentColor: Color,
)

/** A size that follows the user's font scale. */
@Composable
fun scaledDp(value: Int): Dp = (value * LocalDensity.current.fontScale).dp

/** The list's title; a tap shows or hides how many alarms and reminders are stored. */
@Composable
internal fun AlarmListHeader(dimens: AlarmListDimens, staggerScale: Float, headerExpanded: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().scale(staggerScale).clickable { headerExpanded.value = !headerExpanded.value }.padding(dimens.padding)) {
        Text(
            stringResource(R.string.clock_alert_title_alarm) + " · " + stringResource(R.string.clock_alert_title_reminder),
            color = dimens.textColor, fontSize = dimens.labelFontSize,
        )
    }
}

@Composable
internal fun AlarmListEmpty(dimens: AlarmListDimens) {
    Text(stringResource(R.string.clock_alert_empty), Modifier.padding(dimens.padding), color = dimens.textColor, fontSize = dimens.labelFontSize)
}

@Composable
internal fun AlarmListLoading(dimens: AlarmListDimens) {
    CircularProgressIndicator(Modifier.padding(dimens.padding).size(24.dp), color = dimens.accentColor)
}

/**
 * One stored alert: its time, kind and label, and a switch that arms or disarms it. A tap opens
 * its actions: change (to [onEditAlarm]), add another ([onAddAlarm]) and clear, which asks once
 * more ([pendingDelete]) before the alert is deleted. [manager] is the music server a ringing
 * alert may play on; the row leaves it alone.
 */
@Composable
internal fun AlarmListRow(
    alarm: ScheduledAlarm,
    manager: JalnoViaManager,
    dimens: AlarmListDimens,
    pendingDelete: MutableState<String?>,
    expandedAlarmId: MutableState<String?>,
    scope: CoroutineScope,
    onEditAlarm: (String) -> Unit,
    onAddAlarm: () -> Unit,
) {
    val context = androidx.compose.ui.platform.LocalContext.current.applicationContext
    val expanded = expandedAlarmId.value == alarm.id
    Column(Modifier.fillMaxWidth().clickable { expandedAlarmId.value = if (expanded) null else alarm.id }.padding(dimens.padding)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(alarm.timeLabel, color = if (alarm.enabled) dimens.textColor else Color.Gray, fontSize = dimens.timeFontSize)
            Column(Modifier.weight(1f).padding(start = 16.dp)) {
                Text(
                    stringResource(if (alarm.kind == RaldaRiaType.REMINDER) R.string.clock_alert_title_reminder else R.string.clock_alert_title_alarm),
                    color = dimens.accentColor, fontSize = dimens.labelFontSize,
                )
                if (alarm.label.isNotBlank()) Text(alarm.label, color = dimens.textColor, fontSize = dimens.labelFontSize)
            }
            Switch(alarm.enabled, { on -> scope.launch(Dispatchers.IO) { RaldaRiaStore.saveAlert(context, alarm.copy(enabled = on, nextAtMillis = 0L)) } })
        }
        if (expanded) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton({ onEditAlarm(alarm.id) }) { Text(stringResource(R.string.clock_alert_change)) }
                TextButton(onAddAlarm) { Icon(app.ui.icons.TopBarIcon, stringResource(R.string.clock_alert_icon)) }
                val confirming = pendingDelete.value == alarm.id
                TextButton({
                    if (confirming) {
                        pendingDelete.value = null
                        expandedAlarmId.value = null
                        scope.launch(Dispatchers.IO) { RaldaRiaStore.deleteAlert(context, alarm.id) }
                    } else {
                        pendingDelete.value = alarm.id
                    }
                }) { Text(stringResource(if (confirming) R.string.clock_alert_clear_again else R.string.clock_alert_clear)) }
            }
        }
    }
}

/** A top bar's button: [icon] and [label]; [selected] tints it. */
@Composable
internal fun TopBarIconButton(label: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit) {
    TextButton(onClick) {
        Icon(icon, null, tint = if (selected) Color(0xFF4FC3F7) else Color.White)
        Spacer(Modifier.width(6.dp))
        Text(label, color = Color.White)
    }
}

/**
 * The alarm list's top-bar tap: while [enabled] and not [busy] it runs the bar's action [onTap];
 * a disabled bar leaves [error] set. [manager], [selection], [scope] and [onResult] serve the bar
 * that picks the music-server player an alert rings on; the alarm list's bars only tap.
 */
internal fun toggleRemotePlayer(
    enabled: Boolean,
    manager: JalnoViaManager,
    selection: MutableState<String?>,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    onResult: (String) -> Unit,
    onTap: () -> Unit,
) {
    if (busy.value) return
    if (!enabled) {
        error.value = "disabled"
        return
    }
    error.value = null
    onTap()
}

/** Above the expanded details: a back arrow in [accentColor] that collapses them. */
@Composable
internal fun AlarmDetailsHeader(accentColor: Color, fontSize: TextUnit, narrow: Boolean, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onBack).padding(bottom = if (narrow) 4.dp else 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.arrow_back_24px), stringResource(R.string.back), Modifier.size(20.dp), colorFilter = ColorFilter.tint(accentColor))
        Text(stringResource(R.string.back), color = accentColor, fontSize = fontSize)
    }
}

/**
 * The alert card's details: its kind ([title]), time and label ([subtitle]). A ringing alert
 * ([snoozeAvailable]) shows "Ringing", expanded its snooze lengths; a listed alert, in 24-hour
 * mode, the steps of the hour and minute to change it to.
 */
@Composable
internal fun AlarmAlertDetails(
    title: String,
    accentColor: Color,
    textColor: Color,
    dimens: AlarmUiDimens,
    scrollState: ScrollState,
    onSelectSnoozeChoice: (SnoozeChoice) -> Unit,
    snoozeChoices: List<SnoozeChoice>,
    snoozeAvailable: Boolean,
    use24HourFormat: Boolean,
    alarm: ScheduledAlarm,
    onSelectSnoozePosition: (Int) -> Unit,
    context: Context,
    subtitle: String,
    expanded: MutableState<Boolean>,
    onToggleSnoozeSystem: (Boolean) -> Unit,
    selectedSnoozePosition: MutableState<Int?>,
    hour: MutableIntState,
    minute: MutableIntState,
) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, color = accentColor, fontSize = dimens.bodyFontSize)
        Text("%02d:%02d".format(hour.intValue, minute.intValue), color = textColor, fontSize = 56.sp)
        if (subtitle.isNotBlank()) Text(subtitle, color = textColor, fontSize = dimens.bodyFontSize)
        if (snoozeAvailable && !expanded.value) {
            // While it rings, a tap on the caption shows the snooze lengths.
            Text(stringResource(R.string.clock_alert_ringing), Modifier.clickable { expanded.value = true }, color = accentColor, fontSize = dimens.bodyFontSize)
        }
        if (snoozeAvailable && expanded.value) {
            snoozeChoices.forEachIndexed { position, choice ->
                Text(
                    "${stringResource(R.string.clock_alert_snooze)} ${choice.minutes} min",
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(dimens.buttonCornerRadius))
                        .background(if (selectedSnoozePosition.value == position) dimens.buttonColor else Color.Transparent)
                        .clickable {
                            selectedSnoozePosition.value = position
                            onSelectSnoozePosition(position)
                            onSelectSnoozeChoice(choice)
                        }.padding(8.dp),
                    color = textColor, fontSize = dimens.bodyFontSize,
                )
            }
        }
        if (!snoozeAvailable && use24HourFormat) {
            // A listed alert's new time, applied by the card's Change.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton({ hour.intValue = (hour.intValue + 1) % 24 }) { Text("+1 h", color = accentColor) }
                TextButton({ minute.intValue = (minute.intValue + 5) % 60 }) { Text("+5 min", color = accentColor) }
            }
        }
    }
}

/** One of the alert card's buttons: [label] with an optional [icon], in the card's button colours. */
@Composable
internal fun AlarmActionButton(
    label: String,
    accentColor: Color,
    buttonColor: Color,
    cornerRadius: Dp,
    modifier: Modifier,
    icon: Int? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier.clip(RoundedCornerShape(cornerRadius)).background(buttonColor).clickable(onClick = onClick).padding(12.dp),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Image(painterResource(icon), null, Modifier.size(18.dp), colorFilter = ColorFilter.tint(accentColor))
            Spacer(Modifier.width(6.dp))
        }
        Text(label, color = accentColor)
    }
}
