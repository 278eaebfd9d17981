/*
 * Chooses what to draw inside an animated screen transition, and routes user actions back through
 * shared state holders. The selector screen edits the selection set and mode directly. Confirming
 * copies the chosen devices into devicesState and sets pendingState and flagState. The voice
 * controls screen then reads devicesState, modeState and sessionState. Dismiss, go-back and
 * reunmute actions launch suspending helpers in the given coroutine scope instead of running them
 * during composition.
 */
package app.voice.ui

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.voice.VoiceDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Renders the animated content for the current [Screen], selecting the device list or voice controls. */
private class AnimatedScreenContent(
    val items: List<VoiceDevice>,
    val backgroundColor: Long,
    val titleColor: Long,
    val subtitleColor: Long,
    val bubbleColor: Long,
    val accentColor: Long,
    val dividerColor: Long,
    val showAvatar: Boolean,
    val isLoading: Boolean,
    val scope: CoroutineScope,
    val context: Context,
    val onClick: () -> Unit,
    val title: String,
    val chatId: String,
    val fallbackLimit: Int,
    val dangerColor: Long,
    val contentPadding: a0.L_2,
    val selectedIds: MutableState<Set<String>>,
    val isRecordingState: MutableState<Boolean>,
    val modeState: MutableState<ActionType>,
    val pendingState: MutableState<Boolean>,
    val devicesState: MutableState<List<VoiceDevice>>,
    val flagState: MutableState<Boolean>,
    val sessionState: MutableState<HaUiSession?>,
) {
    /**
     * Declaring invoke as an operator with an AnimatedContentScope receiver lets an instance be
     * called like a content lambda with the target screen.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(currentScreen: Screen) {
                when (currentScreen) {
                    Screen.DEVICE_SELECTOR -> {
                        // Toggling builds a new set (minus or plus the id) and assigns it, so the
                        // MutableState gets a new value. Toggling id "a" twice from {} gives {"a"}
                        // and then {} again. The avatar is hidden whenever isLoading is true,
                        // whatever showAvatar says.
                        DeviceSelector(
                            items = items,
                            selectedIds = selectedIds.value,
                            isRecording = isRecordingState.value,
                            colorDarkBackground = backgroundColor,
                            colorDisplayHigh = titleColor,
                            colorDisplayMed = subtitleColor,
                            colorBubble = bubbleColor,
                            colorIconActive = accentColor,
                            colorCardBorder = dividerColor,
                            actionType = modeState.value,
                            showAvatar = showAvatar && !isLoading,
                            isLoading = isLoading,
                            onDismiss = { scope.launch { closeSelector(context, onClick) } },
                            onModeChange = { newMode -> modeState.value = newMode },
                            onToggleSelect = { deviceId -> 
                                selectedIds.value = if (deviceId in selectedIds.value) selectedIds.value - deviceId else selectedIds.value + deviceId 
                            },
                            onConfirm = {
                                val selected = items.filter { it.id in selectedIds.value }
                                if (selected.isNotEmpty()) {
                                    // This runs only when at least one item matches. Confirming
                                    // with nothing selected leaves all three states untouched. Ids
                                    // in selectedIds that match no item in items are dropped by
                                    // the filter.
                                    devicesState.value = selected
                                    pendingState.value = true
                                    flagState.value = false
                                }
                            }
                        )
                    }
                    Screen.UNMUTE_BROADCAST -> {
                        // Falls back to fallbackLimit when there is no session or its delayMinutes
                        // is null. For example, with sessionState null and fallbackLimit 5, this
                        // gives 5. The value is passed to totalSeconds with no unit conversion.
                        val delayMinutes = sessionState.value?.delayMinutes ?: fallbackLimit
                        // messageSeconds is sent only for the modes "message" and "intercom"; for
                        // any other mode it is null. isVideo is true for "video_call" or "video".
                        // A null session gives false, because null never equals those strings.
                        VoiceControls(
                            items = devicesState.value,
                            roomName = title,
                            sessionName = chatId,
                            totalSeconds = delayMinutes,
                            backgroundBright = subtitleColor,
                            backgroundMedGray = bubbleColor,
                            divider = dividerColor,
                            actionGreen = accentColor,
                            danger = dangerColor,
                            surfaceMid = titleColor,
                            actionType = modeState.value,
                            showAvatar = showAvatar && !isLoading,
                            isLoading = isLoading,
                            listState = contentPadding,
                            messageSeconds = sessionState.value?.takeIf { it.mode == "message" || it.mode == "intercom" }?.messageSeconds,
                            isVideo = sessionState.value?.mode == "video_call" || sessionState.value?.mode == "video",
                            onGoBack = { scope.launch { interruptAndGoBack(context, flagState, isLoading) } },
                            onReunmute = { scope.launch { reunmute(context, onClick, isLoading) } }
                        )
                    }
                }
            }
}
