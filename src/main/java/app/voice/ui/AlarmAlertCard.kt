/*
 * Shows an alarm alert as a full-screen scrim with a centered card on top, the card sized against
 * the constraints of the enclosing BoxWithConstraints. A null alarm gives only an empty-state
 * message. Otherwise an optional header, a scrollable details area and a bottom action area are
 * stacked in the card. The expanded state is shared: the header and the Back button set it to
 * false, the details receive it as well, and it picks both the height cap and which buttons
 * appear. Hour and minute live in int state that the details receive and that the Change button
 * reads in 24-hour mode.
 */
package app.voice.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.AvaHelpers
import app.ui.scroll.FadingScrollColumn
import com.example.ava.R

/**
 * Alarm alert overlay: a dimmed scrim that swallows taps and a centered card
 * with the alarm details and its action buttons.
 */
@Composable
fun BoxWithConstraintsScope.AlarmAlertCard(
    dimens: AlarmUiDimens,
    cardShape: RoundedCornerShape,
    cardColor: Color,
    expanded: MutableState<Boolean>,
    alarm: ScheduledAlarm?,
    textColor: Color,
    use24HourFormat: Boolean,
    accentColor: Color,
    context: Context,
    title: String,
    onSelectSnoozeChoice: (SnoozeChoice) -> Unit,
    snoozeChoices: List<SnoozeChoice>,
    snoozeAvailable: Boolean,
    onSelectSnoozePosition: (Int) -> Unit,
    subtitle: String,
    onToggleSnoozeSystem: (Boolean) -> Unit,
    selectedSnoozePosition: MutableState<Int?>,
    onSnooze: () -> Unit,
    onDismiss: () -> Unit,
    onChangeTime: (Int, Int) -> Unit,
    onOpenEditor: () -> Unit,
) {
    // Scrim behind the card; consumes taps without an indication.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0x6606080C))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
    )
    // The card height is capped at a fraction of maxHeight: 0.58 when expanded on a narrow layout,
    // otherwise 0.88. With maxHeight 600dp that is 348dp or 528dp. The no-op clickable consumes
    // taps on the card without a ripple. The padding comes after clip, background and border, so
    // it sits inside the outline.
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .width(dimens.cardWidth)
            .heightIn(max = maxHeight * (if (expanded.value && !dimens.wideLayout) 0.58f else 0.88f))
            .clip(cardShape)
            .background(cardColor)
            .border(1.dp, Color.White.copy(alpha = 0.16f), cardShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
            .padding(horizontal = dimens.cardPaddingHorizontal, vertical = dimens.cardPaddingVertical),
    ) {
        // With no alarm, only this message is drawn, with no header, details or buttons.
        if (alarm == null) {
            Text(
                text = stringResource(R.string.clock_alert_empty),
                color = textColor,
                fontSize = dimens.bodyFontSize,
            )
        } else {
            // Keyed on alarm id and clock format, so the state resets to the stored hour when
            // another alarm is shown or the format flips. A new hour on the same id keeps the
            // current value.
            val hour = remember(alarm.id, use24HourFormat) { mutableIntStateOf(alarm.hour) }
            val minute = remember(alarm.id, use24HourFormat) { mutableIntStateOf(alarm.minute) }
            // Created here so that FadingScrollColumn and AlarmAlertDetails share one scroll
            // position.
            val scrollState = rememberScrollState()
            // The details header appears only in expanded mode, and its callback collapses the
            // card again.
            if (expanded.value) {
                AlarmDetailsHeader(accentColor, dimens.bodyFontSize, !dimens.wideLayout) {
                    expanded.value = false
                }
            }
            // weight(1f) gives the details whatever height the capped card has left, so the action
            // area below stays on screen while the details scroll.
            FadingScrollColumn(
                modifier = Modifier.weight(1f),
                scrollState = scrollState,
                fadeHeight = scaledDp(24),
                showScrollbar = false,
            ) {
                // expanded, selectedSnoozePosition, hour and minute are passed as mutable state,
                // so the details can change them and this card sees the new values.
                AlarmAlertDetails(
                    title,
                    accentColor,
                    textColor,
                    dimens,
                    scrollState,
                    onSelectSnoozeChoice,
                    snoozeChoices,
                    snoozeAvailable,
                    use24HourFormat,
                    alarm,
                    onSelectSnoozePosition,
                    context,
                    subtitle,
                    expanded,
                    onToggleSnoozeSystem,
                    selectedSnoozePosition,
                    hour,
                    minute,
                )
            }
            // Expanded mode swaps the whole action row for a single Back button that plays the
            // touch sound and collapses.
            if (expanded.value) {
                AlarmActionButton(
                    stringResource(R.string.back),
                    accentColor,
                    dimens.buttonColor,
                    dimens.buttonCornerRadius,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = scaledDp(10))
                        .padding(top = 12.dp),
                    onClick = {
                        AvaHelpers.playTouchSound(context)
                        expanded.value = false
                    },
                )
            } else {
                // The buttons share the width equally through weight(1f), with a 12dp gap between
                // them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = scaledDp(10))
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // With snooze available the row is Snooze then Close. Without it the row is
                    // Close then Change, so Change appears only when snooze is off.
                    if (snoozeAvailable) {
                        // The touch sound plays before the callback on every button in this card.
                        AlarmActionButton(
                            stringResource(R.string.clock_alert_snooze),
                            accentColor,
                            dimens.buttonColor,
                            dimens.buttonCornerRadius,
                            Modifier.weight(1f),
                            onClick = {
                                AvaHelpers.playTouchSound(context)
                                onSnooze()
                            },
                        )
                        // Close calls onDismiss, and does the same in both branches.
                        AlarmActionButton(
                            stringResource(R.string.clock_alert_close),
                            accentColor,
                            dimens.buttonColor,
                            dimens.buttonCornerRadius,
                            Modifier.weight(1f),
                            icon = R.drawable.ic_appwin_close,
                            onClick = {
                                AvaHelpers.playTouchSound(context)
                                onDismiss()
                            },
                        )
                    } else {
                        AlarmActionButton(
                            stringResource(R.string.clock_alert_close),
                            accentColor,
                            dimens.buttonColor,
                            dimens.buttonCornerRadius,
                            Modifier.weight(1f),
                            icon = R.drawable.ic_appwin_close,
                            onClick = {
                                AvaHelpers.playTouchSound(context)
                                onDismiss()
                            },
                        )
                        // What Change does depends on the clock format, not on the alarm.
                        AlarmActionButton(
                            stringResource(R.string.clock_alert_change),
                            accentColor,
                            dimens.buttonColor,
                            dimens.buttonCornerRadius,
                            Modifier.weight(1f),
                            icon = R.drawable.ic_pencil_outline,
                            onClick = {
                                AvaHelpers.playTouchSound(context)
                                if (use24HourFormat) {
                                    // In 24-hour mode it commits the current state values
                                    // directly. If the details left hour 7 and minute 30, this
                                    // calls onChangeTime(7, 30).
                                    onChangeTime(hour.intValue, minute.intValue)
                                } else {
                                    // In 12-hour mode no time is passed, and the separate editor
                                    // opens instead.
                                    onOpenEditor()
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
