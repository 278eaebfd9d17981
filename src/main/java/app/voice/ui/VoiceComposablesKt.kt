/*
 * Builds the voice overlay UI, where the user picks devices and then either records a voice
 * message for them or calls them. VoiceOverlayScreen owns the top-level state. It shows
 * DeviceListScreen, with its cards, mode toggle and send bar, and on send it swaps to
 * VoiceSessionScreen with the chosen devices captured. In Intercom mode the session screen's
 * press-and-hold button calls startRecording and then stopRecording. These take the microphone,
 * stream to the devices, count elapsed seconds and finish the send, moving status from Ready
 * through Recording and Sending to Sent. In Call mode a VoiceCallSession runs for the life of an
 * effect, and the set of joined peers drives the titles, room and video layers.
 */
@file:JvmName("VoiceComposablesKt")

package app.voice.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ava.R
import com.example.ava.services.VoiceSatelliteService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min
import overlay.OverlayBackground
import palette.PrimaryAccent
import palette.SecondaryAccent
import prefs.rememberBooleanPreference
import theme.isDarkTheme
import theme.onSurfaceColor
import theme.surfaceColor
import voice.CallEvents
import voice.CallRooms
import app.voice.ActionType as CommunicationMode
import app.voice.VoiceCallSession
import app.voice.ui.VoiceCallUiScale as WindowScale
import app.voice.VoiceDevice
import app.voice.VoiceStreamStarter
import voice.VoiceStartResult

/**
 * Badge diameter in DeviceCard; with GapDp, LargeDp (the send bar height) and PaddingDp it makes
 * TotalDp = 60 + 20 + 72 + 4 = 156 dp.
 */
@get:JvmName("getSmallDp")
val SmallDp = 60.dp
val LargeDp = 72.dp
val GapDp = 20.dp
val PaddingDp = 4.dp

// Bottom space kept free for the send bar when devices are selected.
val TotalDp = SmallDp + GapDp + LargeDp + PaddingDp
/**
 * Diameter of the circular CloseButton.
 */
val ButtonDp = 52.dp
/**
 * Width of the ModeToggle track; the thumb takes half of what is left after the StrokeDp inset on
 * both sides.
 */
val CardWidthDp = 208.dp
/**
 * Height of the ModeToggle track.
 */
val IconDp = 58.dp
/**
 * Inset between the ModeToggle track edge and its thumb; it is subtracted twice when computing how
 * far the thumb travels.
 */
val StrokeDp = 5.dp
/**
 * Corners at 50 percent of the shorter side give a pill or circle, used for the send bar, toggle
 * track, thumb and label hit areas.
 */
val DefaultShape = RoundedCornerShape(percent = 50)

/**
 * One selectable row per device: selection swaps the container to selectedContainerColor and tints
 * both the name and the badge with accentColor; the whole card is a single click target that calls
 * onClick.
 */
@Composable
fun DeviceCard(
    device: VoiceDevice,
    selected: Boolean,
    containerColor: Color,
    selectedContainerColor: Color,
    accentColor: Color,
    textColor: Color,
    onClick: () -> Unit
) {
    val background = if (selected) selectedContainerColor else containerColor
    val contentColor = if (selected) accentColor else textColor
    val badgeColor = if (selected) {
        accentColor
    } else {
        // Unselected badges use one of two fixed colors, chosen by the system dark theme rather
        // than by the overlay's own dark_mode preference.
        Color(if (isDarkTheme()) 0xFF2D2D2D else 0xFFF8FAFC)
    }
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().heightIn(min = 104.dp),
        shape = RoundedCornerShape(28.dp),
        color = background
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = GapDp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.size(SmallDp).clip(CircleShape).background(badgeColor))
            Spacer(Modifier.width(GapDp))
            Text(text = device.name, color = contentColor, fontSize = 18.sp, maxLines = 1)
        }
    }
}

/**
 * Draws a one-line title that shrinks to fit its width; a blank text draws nothing at all, so it
 * takes up no space in the column.
 */
@Composable
fun AutoSizeTitle(text: String, color: Color, modifier: Modifier) {
    if (text.isBlank()) return
    val maxFontSize = 22.sp
    val fontWeight = FontWeight.SemiBold
    val style = TextStyle(color = color, fontSize = maxFontSize, fontWeight = fontWeight)
    val textMeasurer = rememberTextMeasurer()
    BoxWithConstraints(modifier) {
        // Scales the title down so that it fits on a single line.
        val measured = textMeasurer.measure(text, style, softWrap = false, maxLines = 1)
        // The font is scaled by the overflow ratio, e.g. a 300 px measurement in a 240 px box
        // gives 0.8 and 22 sp becomes 17.6 sp; text that already fits stays at 22 sp.
        val scale = if (measured.size.width > constraints.maxWidth) {
            constraints.maxWidth.toFloat() / measured.size.width
        } else {
            1f
        }
        Text(
            text = text,
            color = color,
            fontSize = maxFontSize * scale,
            fontWeight = fontWeight,
            maxLines = 1,
            softWrap = false
        )
    }
}

@Composable
fun SendBar(
    visible: Boolean,
    enabled: Boolean,
    accentColor: Color,
    contentColor: Color,
    secondaryColor: Color,
    mode: CommunicationMode,
    selectedCount: Int,
    onSend: () -> Unit,
    modifier: Modifier
) {
    // Fades in and out with visible instead of being removed abruptly; when disabled it keeps
    // showing but uses secondaryColor and ignores clicks.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        Box(Modifier.fillMaxWidth().padding(PaddingDp), contentAlignment = Alignment.Center) {
            Surface(
                onClick = onSend,
                enabled = enabled,
                modifier = Modifier.fillMaxWidth().height(LargeDp),
                shape = DefaultShape,
                color = if (enabled) accentColor else secondaryColor
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // The label is the mode's name followed by the selection count, e.g. a mode
                    // named Call with three devices selected reads "Call (3)".
                    Text(
                        text = "${mode.name} ($selectedCount)",
                        color = contentColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

/**
 * Device picker: an optional header, a scrolling list of DeviceCards, and a send bar overlaid at
 * the bottom; selection state lives with the caller and each card only reports its id through
 * onToggleDevice.
 */
@Composable
fun DeviceListScreen(
    devices: List<VoiceDevice>,
    selectedIds: Set<String>,
    sendEnabled: Boolean,
    accentColor: Color,
    containerColor: Color,
    highlightColor: Color,
    textColor: Color,
    onContainerColor: Color,
    hintColor: Color,
    mode: CommunicationMode,
    showModeToggle: Boolean,
    showClose: Boolean,
    onClose: () -> Unit,
    onModeChange: (CommunicationMode) -> Unit,
    onToggleDevice: (String) -> Unit,
    onSend: () -> Unit
) {
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The header has three forms: the close button plus the mode toggle when switching is
            // allowed, the close header alone when only showClose is set, or nothing at all.
            if (showModeToggle) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CloseButton(
                        onClose,
                        containerColor,
                        onContainerColor,
                        stringResource(R.string.voice_message_close)
                    )
                    Spacer(Modifier.weight(1f))
                    ModeToggle(mode, containerColor, highlightColor, textColor, onContainerColor, onModeChange)
                }
                Spacer(Modifier.height(20.dp))
            } else if (showClose) {
                CloseHeader(
                    onClose,
                    containerColor,
                    onContainerColor,
                    stringResource(R.string.voice_message_close)
                )
                Spacer(Modifier.height(20.dp))
            }
            // Weight makes the list take all height left under the header, so the empty-list hint
            // centres in that space.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                if (devices.isEmpty()) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            text = stringResource(R.string.voice_message_no_devices),
                            color = hintColor,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // While anything is selected, the bottom padding grows to TotalDp so the last
                    // card can scroll clear of the send bar drawn over the list.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            top = 4.dp,
                            bottom = if (selectedIds.isNotEmpty()) TotalDp else 16.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        items(devices) { device ->
                            DeviceCard(
                                device,
                                device.id in selectedIds,
                                containerColor,
                                highlightColor,
                                onContainerColor,
                                textColor
                            ) { onToggleDevice(device.id) }
                        }
                    }
                }
            }
        }
        // Drawn after the Column in the same Box, so it sits over the list's bottom edge; it is
        // visible only while at least one device is selected.
        SendBar(
            selectedIds.isNotEmpty(),
            sendEnabled,
            accentColor,
            onContainerColor,
            textColor,
            mode,
            selectedIds.size,
            onSend,
            Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Entry screen of the overlay: it keeps the selection, the chosen targets, the mode and the
 * current screen in remembered state, and it alternates between the device list and the session
 * screen.
 */
@Composable
fun VoiceOverlayScreen(
    devices: List<VoiceDevice>,
    localDeviceId: String,
    deviceName: String?,
    maxRecordingSeconds: Int,
    allowCall: Boolean,
    allowMessage: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val appContext = remember { context.applicationContext }
    // Colors follow the dark_mode flag read from this preferences file, defaulting to light when
    // the key is absent.
    val preferences = remember { context.getSharedPreferences("ava_home_prefs", Context.MODE_PRIVATE) }
    val darkMode = rememberBooleanPreference(preferences, "dark_mode", false)
    val backgroundColor = Color(if (darkMode.value) 0xFF121316 else 0xFFFAF9FD)
    val cardColor = if (darkMode.value) Color(0xFF2A2D33) else surfaceColor()
    val textColor = onSurfaceColor()
    val contentColor = Color.White
    // Unlike the other colors, the accent follows the system theme through isDarkTheme, not the
    // dark_mode preference.
    val accentColor = if (isDarkTheme()) Color(0xFFF1F5F9) else PrimaryAccent
    val recordingColor = SecondaryAccent
    val errorColor = Color(if (darkMode.value) 0xFFFF6B6B else 0xFFBA1A1A)
    val scope = rememberCoroutineScope()
    // A non-null incoming call also shows the close header on the device list when the mode toggle
    // is hidden.
    val incomingCall = CallEvents.incoming.collectAsState()
    val showClose = incomingCall.value != null
    val screen = remember { mutableStateOf(VoiceScreen.DeviceList) }
    val selectedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val recentTargets = remember { mutableStateOf<List<VoiceDevice>>(emptyList()) }
    // The initial mode comes from the stored last_mode name, with a null passed to fromStoredName
    // when none was saved; it is read once per composition lifetime.
    val mode = remember {
        val stored = appContext.applicationContext
            .getSharedPreferences("ava_voice_overlay", Context.MODE_PRIVATE)
            .getString("last_mode", null)
        mutableStateOf(CommunicationMode.fromStoredName(stored))
    }
    val pinnedDeviceId = remember {
        val stored = appContext.applicationContext
            .getSharedPreferences("ava_voice_overlay", Context.MODE_PRIVATE)
            .getString("pinned_device_id", null)
        // A missing or blank stored id both mean no device is pinned.
        mutableStateOf(if (stored == null || stored.isBlank()) null else stored)
    }
    // Each time a non-null incoming call appears, the selection and targets are cleared, Call mode
    // is forced and the device list is shown; a null value leaves everything as it was.
    LaunchedEffect(incomingCall.value) {
        if (incomingCall.value != null) {
            selectedIds.value = emptySet()
            recentTargets.value = emptyList()
            mode.value = CommunicationMode.Call
            screen.value = VoiceScreen.DeviceList
        }
    }
    // The pinned device is listed first.
    val orderedDevices = remember(devices, pinnedDeviceId.value) {
        val pinned = pinnedDeviceId.value
        if (pinned != null && !pinned.isBlank()) {
            // If the pinned id matches no device, the list is left unchanged; otherwise that
            // device moves to the front, e.g. [a, b, c] with b pinned becomes [b, a, c].
            val pinnedDevice = devices.firstOrNull { it.id == pinned }
            if (pinnedDevice == null) {
                devices
            } else {
                listOf(pinnedDevice) + devices.filter { it.id != pinned }
            }
        } else {
            devices
        }
    }
    // The toggle is offered only when both modes are allowed.
    val canSwitchMode = allowCall && allowMessage
    // With only one mode allowed, that mode is forced; with neither allowed, !allowCall wins and
    // Intercom is set.
    LaunchedEffect(allowCall, allowMessage) {
        if (!allowCall) {
            mode.value = CommunicationMode.Intercom
        } else if (!allowMessage) {
            mode.value = CommunicationMode.Call
        }
    }
    OverlayBackground(backgroundColor) {
        if (screen.value == VoiceScreen.DeviceList) {
            // onSend copies the selected devices in displayed order into recentTargets before
            // switching screens, so later list changes do not alter the session's targets.
            DeviceListScreen(
                devices = orderedDevices,
                selectedIds = selectedIds.value,
                sendEnabled = selectedIds.value.isNotEmpty(),
                accentColor = accentColor,
                containerColor = cardColor,
                highlightColor = accentColor,
                textColor = textColor,
                onContainerColor = contentColor,
                hintColor = textColor,
                mode = mode.value,
                showModeToggle = canSwitchMode,
                showClose = showClose,
                onClose = onDismiss,
                onModeChange = { mode.value = it },
                onToggleDevice = { id ->
                    selectedIds.value = if (id in selectedIds.value) selectedIds.value - id else selectedIds.value + id
                },
                onSend = {
                    recentTargets.value = orderedDevices.filter { it.id in selectedIds.value }
                    screen.value = VoiceScreen.Session
                }
            )
        } else {
            // The overlay never auto-starts or opens with video; onFinished returns to the list
            // through a coroutine rather than directly from the callback.
            VoiceSessionScreen(
                devices = recentTargets.value,
                localDeviceId = localDeviceId,
                deviceName = deviceName,
                maxRecordingSeconds = maxRecordingSeconds,
                idleColor = accentColor,
                backgroundColor = backgroundColor,
                textColor = textColor,
                secondaryTextColor = errorColor,
                recordingColor = recordingColor,
                surfaceColor = cardColor,
                mode = mode.value,
                allowCall = allowCall,
                allowMessage = allowMessage,
                contentPadding = PaddingValues(),
                autoStartToken = null,
                startWithVideo = false,
                onDismiss = onDismiss,
                onFinished = { scope.launch { screen.value = VoiceScreen.DeviceList } }
            )
        }
    }
}

/**
 * Two-position slider between Intercom (progress 0) and Call (progress 1). It can be dragged or
 * tapped, but it only reports a choice through onModeChange and shows whatever mode the caller
 * passes back in.
 */
@Composable
fun ModeToggle(
    mode: CommunicationMode,
    trackColor: Color,
    thumbColor: Color,
    labelColor: Color,
    selectedLabelColor: Color,
    onModeChange: (CommunicationMode) -> Unit
) {
    val density = LocalDensity.current
    // Thumb travel is half the inner track width: (208 − 2 × 5) / 2 = 99 dp, converted to pixels
    // so drag deltas map straight to progress.
    val thumbTravelPx = with(density) { ((CardWidthDp - StrokeDp * 2) / 2).toPx() }
    val target = if (mode == CommunicationMode.Call) 1.0f else 0.0f
    val dragging = remember { mutableStateOf(false) }
    val dragFraction = remember { mutableFloatStateOf(target) }
    // While dragging, progress snaps to the finger; after release it animates over 130 ms to the
    // caller's mode, so a drag the caller rejects slides back.
    val progress = animateFloatAsState(
        targetValue = if (dragging.value) dragFraction.floatValue else target,
        animationSpec = if (dragging.value) snap() else tween(durationMillis = 130, easing = FastOutSlowInEasing),
        label = "voice_mode_thumb"
    )
    // The pointer block restarts only when thumbTravelPx changes, so it reads progress and the
    // callback through these holders to see current values.
    val latestProgress = rememberUpdatedState(progress.value)
    val latestOnModeChange = rememberUpdatedState(onModeChange)
    val track = Modifier
        .width(CardWidthDp)
        .height(IconDp)
        .clip(DefaultShape)
        .background(trackColor, RectangleShape)
    // pointerInput sits before the padding, so drags that start on the StrokeDp rim also move the
    // thumb.
    BoxWithConstraints(
        track
            .pointerInput(thumbTravelPx) {
                // A drag begins from the current progress, even mid-animation, and is clamped to
                // 0..1. Release picks Call at 0.5 or above, e.g. 60 px of a 198 px travel from
                // Intercom gives about 0.30 and reports Intercom. A cancel reports nothing.
                detectHorizontalDragGestures(
                    onDragStart = {
                        dragFraction.floatValue = latestProgress.value
                        dragging.value = true
                    },
                    onDragEnd = {
                        dragging.value = false
                        latestOnModeChange.value(
                            if (dragFraction.floatValue >= 0.5f) CommunicationMode.Call else CommunicationMode.Intercom
                        )
                    },
                    onDragCancel = {
                        dragging.value = false
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        dragFraction.floatValue =
                            (dragFraction.floatValue + dragAmount / thumbTravelPx).coerceIn(0f, 1f)
                    }
                )
            }
            .padding(StrokeDp)
    ) {
        // Inside the padding maxWidth is the 198 dp inner width, so halfWidth equals the thumb
        // travel and progress 1 puts the thumb flush right.
        val halfWidth = maxWidth / 2
        Box(
            Modifier
                .offset(x = halfWidth * progress.value)
                .width(halfWidth)
                .fillMaxHeight()
                .clip(DefaultShape)
                .background(thumbColor)
        )
        Row(Modifier.fillMaxSize()) {
            // Label colors follow the thumb position, not the mode, so they flip as the thumb
            // crosses the middle; a tap reports its mode directly with no drag.
            ClickableLabel(
                CommunicationMode.Intercom.name,
                if (progress.value < 0.5f) selectedLabelColor else labelColor,
                Modifier.weight(1f)
            ) { onModeChange(CommunicationMode.Intercom) }
            ClickableLabel(
                CommunicationMode.Call.name,
                if (progress.value >= 0.5f) selectedLabelColor else labelColor,
                Modifier.weight(1f)
            ) { onModeChange(CommunicationMode.Call) }
        }
    }
}

/**
 * Fills its weighted share of the row and clicks without any ripple or highlight; visual feedback
 * comes only from the moving thumb.
 */
@Composable
fun ClickableLabel(text: String, color: Color, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(DefaultShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = color, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}

/**
 * A close button on the left, with optional trailing content pushed to the right edge by the
 * weighted spacer.
 */
@Composable
fun CloseHeader(
    onClose: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    label: String,
    trailing: @Composable () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CloseButton(onClose, containerColor, contentColor, label)
        Spacer(Modifier.weight(1f))
        trailing()
    }
}

/**
 * Circular close button of ButtonDp; label becomes the icon's content description for
 * accessibility.
 */
@Composable
@JvmName("CloseButton")
fun CloseButton(onClick: () -> Unit, containerColor: Color, contentColor: Color, label: String) {
    Surface(
        onClick = onClick,
        modifier = Modifier.size(ButtonDp),
        shape = CircleShape,
        color = containerColor
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = label, tint = contentColor)
        }
    }
}

/**
 * Press-and-hold voice message screen that also serves as the outgoing call screen. Mode decides
 * which path runs: Intercom goes through startRecording and stopRecording, and Call goes through a
 * VoiceCallSession started by an effect. Status, joined peers and declined peers then select the
 * texts, colors, video layers and button size.
 */
@Composable
fun VoiceSessionScreen(
    devices: List<VoiceDevice>,
    localDeviceId: String,
    deviceName: String?,
    maxRecordingSeconds: Int,
    idleColor: Color,
    backgroundColor: Color,
    textColor: Color,
    secondaryTextColor: Color,
    recordingColor: Color,
    surfaceColor: Color,
    mode: CommunicationMode,
    allowCall: Boolean,
    allowMessage: Boolean,
    contentPadding: PaddingValues,
    autoStartToken: Int?,
    startWithVideo: Boolean,
    onDismiss: () -> Unit,
    onFinished: () -> Unit
) {
    LocalContext.current.applicationContext
    val haptics = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // Message flow moves Ready → Recording → Sending → Sent; the call path can also set Ready and
    // Recording through the session callbacks, plus the three ended states.
    val status = remember { mutableStateOf(VoiceStatus.Ready) }
    val recordingStart = remember { mutableLongStateOf(0L) }
    val elapsedSeconds = remember { mutableIntStateOf(0) }
    val recordingJob = remember { mutableStateOf<Job?>(null) }
    // The key of the message's stream to the devices while it records, 0 without one.
    val streamKey = remember { mutableIntStateOf(0) }
    val micBusy = remember { mutableStateOf(false) }
    val recording = remember { mutableStateOf(false) }
    val messagePending = remember { mutableStateOf(false) }
    val joinedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val declinedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Effects, dispose callbacks and the gesture handler outlive the composition that created
    // them, so they read these holders to get current values.
    val latestStatus = rememberUpdatedState(status.value)
    val latestMessagePending = rememberUpdatedState(messagePending.value)
    val latestElapsed = rememberUpdatedState(elapsedSeconds.intValue)
    val latestJob = rememberUpdatedState(recordingJob.value)
    // Keys effects by the ids only, e.g. ids a and b give "a|b", so a new list with the same ids
    // does not restart the session or reset joined peers.
    val devicesKey = remember(devices) { devices.joinToString("|") { it.id } }
    // Targets are copied with statusText cleared and are rebuilt only when the id key changes.
    val snapshot = remember(devicesKey) { devices.map { it.copy(statusText = null) } }
    // The first callback clears micBusy and shows Recording; the second marks the mic busy and
    // returns to Ready. A new session is built whenever the device ids, local id or device name
    // change.
    val session = remember(devicesKey, localDeviceId, deviceName) {
        VoiceCallSession(
            scope,
            localDeviceId,
            deviceName,
            snapshot,
            {
                micBusy.value = false
                status.value = VoiceStatus.Recording
            },
            {
                micBusy.value = true
                status.value = VoiceStatus.Ready
            }
        )
    }
    // Changing mode or targets clears both peer sets; if the service, intercom or state holder is
    // absent, the collect is skipped and joinedIds stays empty.
    LaunchedEffect(mode, devicesKey) {
        joinedIds.value = emptySet()
        declinedIds.value = emptySet()
        // The peers in the intercom's answered call have joined.
        VoiceSatelliteService.instance?.intercom?.stateHolder?.collect { joinedIds.value = it }
    }
    // A call ends as Declined once every target has declined, unless a message is pending; an
    // empty target list is excluded because all() on it would be true.
    LaunchedEffect(mode, devicesKey, declinedIds.value) {
        if (mode == CommunicationMode.Call && !latestMessagePending.value && snapshot.isNotEmpty() &&
            snapshot.all { it.id in declinedIds.value }
        ) {
            messagePending.value = false
            status.value = VoiceStatus.Declined
        }
    }
    // The session runs only in Call mode. onDispose stops the same session instance this effect
    // started, because it was captured when the effect ran.
    DisposableEffect(mode, devicesKey, localDeviceId, deviceName) {
        if (mode == CommunicationMode.Call) {
            session.start()
        }
        onDispose {
            if (mode == CommunicationMode.Call) {
                session.stop()
            }
        }
    }
    // Leaving or changing mode or targets cancels the newest recording job, read through
    // latestJob, and clears any elapsed count.
    DisposableEffect(mode, devicesKey) {
        onDispose {
            latestJob.value?.cancel()
            if (latestElapsed.value > 0) {
                elapsedSeconds.intValue = 0
            }
        }
    }
    // The flag resets with each new token or target set, so every token triggers at most one
    // automatic start.
    val autoStarted = remember(devicesKey, autoStartToken) { mutableStateOf(false) }
    LaunchedEffect(autoStartToken, mode, devicesKey) {
        if (autoStartToken != null && !autoStarted.value) {
            autoStarted.value = true
            startRecording(
                mode, latestStatus, haptics, scope, recording, micBusy, status, recordingStart,
                localDeviceId, deviceName, devices, maxRecordingSeconds, elapsedSeconds, recordingJob, streamKey
            )
        }
    }
    // With auto-start, any status past Sending (Sent, NoAnswer, Declined or PeerHangup) ends the
    // screen through onFinished.
    LaunchedEffect(autoStartToken, status.value) {
        if (autoStartToken != null && status.value != VoiceStatus.Ready && status.value != VoiceStatus.Recording &&
            status.value != VoiceStatus.Sending
        ) {
            onFinished()
        }
    }
    val isCall = mode == CommunicationMode.Call
    val hasAutoStart = autoStartToken != null
    val windowScale = rememberWindowScale()
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()
    // Scales sizes and text down on small screens.
    val layoutScale = remember(screenWidth, screenHeight) {
        val shortSide = min(screenWidth, screenHeight)
        val base = windowScaleFor(screenWidth, screenHeight)
        val contentScale = base.control.coerceIn(1.0f, 1.3f)
        // For example, a 340 × 700 dp screen has a 340 short side and gives 0.92. A window control
        // scale of 1.0 then becomes 0.92, and a text scale of 1.0 becomes 0.94 because text is
        // never reduced below the 0.94 factor.
        val sizeFactor = when {
            shortSide < 320.0f -> 0.88f
            shortSide < 360.0f -> 0.92f
            shortSide < 400.0f -> 0.96f
            else -> 1.0f
        }
        WindowScale(
            (contentScale * sizeFactor).coerceIn(0.85f, 1.3f),
            (base.text * (if (sizeFactor < 0.94f) 0.94f else sizeFactor)).coerceIn(0.9f, 1.26f)
        )
    }
    // For example, a control scale of 0.92 gives a 95.68 dp button, a 130.64 dp large button and a
    // 44.16 dp icon.
    val buttonSize = 104.dp * layoutScale.control
    val largeButtonSize = 142.dp * layoutScale.control
    val iconSize = 48.dp * layoutScale.control
    // Declined devices drop out of both the joined and pending name lists.
    val remaining = remember(snapshot, declinedIds.value) {
        snapshot.filter { !declinedIds.value.contains(it.id) }
    }
    // Names split by joined state, e.g. with A joined and B not, joinedNames is "A" and
    // pendingNames is "B"; either is blank when its side is empty.
    val joinedNames = remember(remaining, joinedIds.value) {
        remaining.filter { joinedIds.value.contains(it.id) }.joinToString(", ") { it.name }
    }
    val pendingNames = remember(remaining, joinedIds.value) {
        remaining.filter { !joinedIds.value.contains(it.id) }.joinToString(", ") { it.name }
    }
    val noneJoined = joinedNames.isBlank()
    val nonePending = pendingNames.isBlank()
    // A busy microphone overrides every status title. In a recording call the title names joined
    // and ringing peers together when both exist, otherwise whichever side has names.
    val title = if (micBusy.value) {
        stringResource(R.string.voice_message_mic_busy_title)
    } else {
        when (status.value) {
            VoiceStatus.Ready -> if (mode == CommunicationMode.Call) {
                stringResource(R.string.voice_call_status_ready)
            } else {
                stringResource(R.string.voice_message_status_ready)
            }
            VoiceStatus.Recording -> if (mode == CommunicationMode.Call) {
                if (!noneJoined && !nonePending) {
                    stringResource(R.string.voice_call_outbound_mixed_status, joinedNames, pendingNames)
                } else if (!noneJoined) {
                    stringResource(R.string.voice_call_outbound_connected_to, joinedNames)
                } else if (!nonePending) {
                    stringResource(R.string.voice_call_outbound_ringing_to, pendingNames)
                } else {
                    stringResource(R.string.voice_call_status_recording)
                }
            } else {
                stringResource(R.string.voice_message_status_recording)
            }
            VoiceStatus.Sending -> if (mode == CommunicationMode.Call) {
                stringResource(R.string.voice_call_status_ending)
            } else {
                stringResource(R.string.voice_message_status_sending)
            }
            VoiceStatus.Sent -> if (mode == CommunicationMode.Call) {
                stringResource(R.string.voice_call_status_ended)
            } else {
                stringResource(R.string.voice_message_status_sent)
            }
            VoiceStatus.NoAnswer -> stringResource(R.string.voice_call_status_no_answer)
            VoiceStatus.Declined -> stringResource(R.string.voice_call_status_declined)
            VoiceStatus.PeerHangup -> stringResource(R.string.voice_call_status_peer_hung_up)
        }
    }
    // Unlike the title, the description picks the connected text as soon as anyone has joined,
    // even if others are still ringing.
    val description = if (micBusy.value) {
        stringResource(R.string.voice_message_mic_busy_desc)
    } else {
        when (status.value) {
            VoiceStatus.Ready -> if (mode == CommunicationMode.Call) {
                stringResource(R.string.voice_call_status_ready_desc)
            } else {
                stringResource(R.string.voice_message_status_ready_desc)
            }
            VoiceStatus.Recording -> if (mode == CommunicationMode.Call) {
                if (!noneJoined) {
                    stringResource(R.string.voice_call_outbound_connected_desc)
                } else if (!nonePending) {
                    stringResource(R.string.voice_call_outbound_ringing_desc)
                } else {
                    stringResource(R.string.voice_call_status_recording_desc)
                }
            } else {
                stringResource(R.string.voice_message_status_recording_desc)
            }
            VoiceStatus.Sending -> if (mode == CommunicationMode.Call) {
                stringResource(R.string.voice_call_status_ending_desc)
            } else {
                stringResource(R.string.voice_message_status_sending_desc)
            }
            VoiceStatus.Sent -> if (mode == CommunicationMode.Call) {
                stringResource(R.string.voice_call_status_ended_desc)
            } else {
                stringResource(R.string.voice_message_status_sent_desc)
            }
            VoiceStatus.NoAnswer -> stringResource(R.string.voice_call_status_no_answer_desc)
            VoiceStatus.Declined -> stringResource(R.string.voice_call_status_declined_desc)
            VoiceStatus.PeerHangup -> stringResource(R.string.voice_call_status_peer_hung_up_desc)
        }
    }
    // Any of these three statuses counts as a finished call, which brings back the close header
    // and drops the connected state.
    val callEnded = status.value == VoiceStatus.NoAnswer || status.value == VoiceStatus.Declined ||
        status.value == VoiceStatus.PeerHangup
    val accentColor = if (status.value == VoiceStatus.Recording) recordingColor else idleColor
    // Calls show close only after ending; messages always show it, and neither does so when both
    // modes are disallowed.
    val showClose = (!isCall || callEnded) && (allowCall || allowMessage)
    // A call counts as connected while at least one remaining peer has joined and the call has not
    // ended.
    val callConnected = isCall && !noneJoined && !callEnded
    val callableDevices = remember(remaining, joinedIds.value) {
        // Only joined peers with a non-blank host join the room and video state.
        remaining.filter { joinedIds.value.contains(it.id) && !it.host.isBlank() }
    }
    // The room exists only while connected and is derived from the local id plus the set of
    // callable ids.
    val roomId = remember(callConnected, localDeviceId, callableDevices) {
        if (!callConnected) {
            null
        } else {
            CallRooms.roomFor(localDeviceId, callableDevices.map { it.id }.toSet())
        }
    }
    val videoState = rememberCallVideoState(callConnected, roomId, localDeviceId, callableDevices)
    // Reset when startWithVideo or the targets change; the effect below sets it once, after the
    // call connects to a room with callable peers.
    val videoRequested = remember(startWithVideo, devicesKey) { mutableStateOf(false) }
    LaunchedEffect(startWithVideo, callConnected, roomId, callableDevices, videoState.showPreview) {
        if (startWithVideo && callConnected && roomId != null && callableDevices.isNotEmpty() &&
            !videoRequested.value
        ) {
            videoRequested.value = true
        }
    }
    val activeRooms = CallRooms.activeRooms.collectAsState()
    // Full-screen video applies only while connected; it recolors the title, description, panel
    // and icons white over a black frame.
    val fullScreenVideo = callConnected && videoState.fullScreen
    val chrome = rememberCallChrome(fullScreenVideo)
    val titleColor = if (fullScreenVideo) Color.White else textColor
    val descriptionColor = if (fullScreenVideo) Color.White.copy(alpha = 0.78f) else secondaryTextColor
    val panelColor = if (fullScreenVideo) Color(0xE62A2D33) else surfaceColor
    val iconColor = if (fullScreenVideo) Color.White else textColor
    val fillModifier = Modifier.fillMaxSize()
    // In full-screen video, any tap on the screen reports interaction to the chrome, which drives
    // its alpha.
    val containerModifier = if (fullScreenVideo) {
        fillModifier.pointerInput(chrome) { detectTapGestures { chrome.onInteraction() } }
    } else {
        fillModifier
    }
    // Children draw in order, so the black frame, remote video and local preview sit under the
    // chrome layer holding the texts and button.
    Box(containerModifier) {
        if (fullScreenVideo) {
            Box(callVideoFrame(Modifier.fillMaxSize(), contentPadding).background(Color.Black))
        }
        // Remembered per chrome so the method reference stays the same object between
        // recompositions.
        val onVideoTap = remember(chrome) { chrome::onInteraction }
        RemoteVideoLayer(fullScreenVideo, contentPadding, Modifier.fillMaxSize(), onVideoTap)
        LocalVideoPreview(
            callConnected && videoState.showPreview,
            contentPadding,
            Modifier.fillMaxSize(),
            windowScale
        )
        CallChromeLayer(Modifier.fillMaxSize().alpha(chrome.alpha)) {
            Column(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (showClose) {
                    CloseHeader(onDismiss, panelColor, iconColor, stringResource(R.string.voice_message_close))
                }
                Spacer(Modifier.weight(1f))
                AutoSizeTitle(title, titleColor, Modifier.fillMaxWidth())
                Text(
                    text = description,
                    color = descriptionColor,
                    fontSize = 16.sp * layoutScale.text,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.weight(1f))
                // The button grows to the large size for auto-started screens or while any call
                // room is active; in full-screen video it uses the panel color instead of the
                // accent.
                Box(
                    Modifier
                        .size(if (hasAutoStart || activeRooms.value.isNotEmpty()) largeButtonSize else buttonSize)
                        .clip(CircleShape)
                        .background(if (fullScreenVideo) panelColor else accentColor)
                        .pointerInput(mode) {
                            // Press starts recording and release or cancel stops it, so the
                            // message lasts as long as the hold. Both helpers return at once in
                            // Call mode.
                            detectTapGestures(onPress = {
                                startRecording(
                                    mode, latestStatus, haptics, scope, recording, micBusy, status,
                                    recordingStart, localDeviceId, deviceName, devices, maxRecordingSeconds,
                                    elapsedSeconds, recordingJob, streamKey
                                )
                                tryAwaitRelease()
                                stopRecording(
                                    mode, latestStatus, scope, recording, status, messagePending,
                                    elapsedSeconds, recordingJob, streamKey
                                )
                            })
                        },
                    contentAlignment = Alignment.Center
                ) {
                    VoiceMessageMicIcon(iconSize, if (fullScreenVideo) Color.White else backgroundColor, status)
                }
                Spacer(Modifier.height(iconSize))
            }
        }
    }
}

/**
 * Ends a press-and-hold message: it clears the recording flag, which stops the tick loop within a
 * second, shows Sending and finishes the stream in a coroutine before resetting the elapsed count.
 */
private fun stopRecording(
    mode: CommunicationMode,
    latestStatus: State<VoiceStatus>,
    scope: CoroutineScope,
    recording: MutableState<Boolean>,
    status: MutableState<VoiceStatus>,
    messagePending: MutableState<Boolean>,
    elapsedSeconds: MutableIntState,
    recordingJob: MutableState<Job?>,
    streamKey: MutableIntState
) {
    // Ignored in Call mode, or when neither the flag nor the status says a recording is in
    // progress.
    if (mode == CommunicationMode.Call || !recording.value && latestStatus.value != VoiceStatus.Recording) {
        return
    }
    // A set flag without a Recording status has no stream to finish, so only the flag is cleared.
    if (latestStatus.value != VoiceStatus.Recording) {
        recording.value = false
        return
    }
    recording.value = false
    status.value = VoiceStatus.Sending
    // messagePending is set before sending so the all-declined effect cannot overwrite the send's
    // status meanwhile.
    scope.launch {
        messagePending.value = true
        // The stream ends (its end goes to the devices), then the status shows Sent.
        with(VoiceStreamStarter()) { sendSequence(streamKey, recordingJob, status, messagePending) }
        elapsedSeconds.intValue = 0
    }
}

/** Sets a screen's busy flag: the microphone busy (RecordingStateSetter), a message in flight (sendSequence). */
fun setBusyFlag(flag: MutableState<Boolean>, busy: Boolean) {
    flag.value = busy
}

/**
 * Begins a voice message if the screen is idle. It claims the microphone from the service, then
 * starts the stream and a per-second counter in recordingJob; on any failure it marks the mic busy
 * instead.
 */
private fun startRecording(
    mode: CommunicationMode,
    latestStatus: State<VoiceStatus>,
    haptics: HapticFeedback,
    scope: CoroutineScope,
    recording: MutableState<Boolean>,
    micBusy: MutableState<Boolean>,
    status: MutableState<VoiceStatus>,
    recordingStart: MutableLongState,
    localDeviceId: String,
    deviceName: String?,
    devices: List<VoiceDevice>,
    maxRecordingSeconds: Int,
    elapsedSeconds: MutableIntState,
    recordingJob: MutableState<Job?>,
    streamKey: MutableIntState
) {
    // Starts only outside Call mode, when not already recording, and from Ready or Sent, so a new
    // message can follow a sent one.
    if (mode == CommunicationMode.Call || recording.value ||
        latestStatus.value != VoiceStatus.Ready && latestStatus.value != VoiceStatus.Sent
    ) {
        return
    }
    val service = VoiceSatelliteService.instance
    // Checks run in order, so the microphone is requested only when the service exists and its
    // assistant pipeline is idle.
    val result = when {
        service == null -> VoiceStartResult.Unavailable
        service.isVoiceAssistantPipelineActive() -> VoiceStartResult.AlreadyActive
        service.acquireMicrophoneForVoiceMessage() -> VoiceStartResult.Started
        else -> VoiceStartResult.Failed
    }
    if (result == VoiceStartResult.Started) {
        micBusy.value = false
        recording.value = true
        status.value = VoiceStatus.Recording
        recordingStart.longValue = System.currentTimeMillis()
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        // The job is kept so stopRecording's send and the dispose effect can reach or cancel it; a
        // null stream result is stored as 0.
        recordingJob.value = scope.launch {
            elapsedSeconds.intValue = 0
            // The message streams to the devices while it records.
            streamKey.intValue = with(VoiceStreamStarter()) {
                startVoiceStream(0, CommunicationMode.Intercom, localDeviceId, deviceName.orEmpty(), devices)
            } ?: 0
            // Counts whole seconds until release or the limit, e.g. with a limit of 30 it stops at
            // 30 while status stays Recording until release; a limit of 0 or less skips counting.
            while (recording.value && elapsedSeconds.intValue < maxRecordingSeconds) {
                delay(1000)
                elapsedSeconds.intValue++
            }
        }
        return
    }
    // Every non-Started result, including a missing service, shows the mic-busy title and plays a
    // rejection haptic.
    micBusy.value = true
    haptics.performHapticFeedback(HapticFeedbackType.Reject)
}
