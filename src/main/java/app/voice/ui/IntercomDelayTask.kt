/*
 * Runs a one-time automatic intercom session as a suspend block. It only acts when a delay is set
 * and the action is Intercom: it starts the intercom, waits the given number of seconds, then
 * stops it if the launcher still reports itself active. A shared flag on
 * ApplicationBrowserLauncher is set before the start, so every later invocation returns early,
 * even after the session ends.
 */
package app.voice.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.voice.ActionType
import app.voice.ApplicationBrowserLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class IntercomDelayTask(
    private val delaySeconds: Int?,
    private val actionType: ActionType,
    private val isRunning: MutableState<Boolean>,
    private val isActive: MutableState<Boolean>,
    private val hapticFeedback: HapticFeedback,
    private val scope: CoroutineScope,
    private val isTtsRunning: MutableState<Boolean>,
    private val intercomMuted: MutableState<Boolean>,
    private val intercomDeviceHandle: MutableState<String?>,
    private val intercomDeviceId: MutableLongState,
    private val targetName: String,
    private val targetLabel: String,
    private val candidates: List<String>,
    private val slotIndex: Int,
    private val selectedIndex: MutableIntState,
    private val statusMessage: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null delay turns the automatic run off completely, and no state is touched.
        val seconds = delaySeconds ?: return
        if (actionType != ActionType.Intercom) return
        if (isRunning.value) return
        // The automatic start runs only once
        if (ApplicationBrowserLauncher.autoStarted) return

        // Both flags are set before startIntercom, so a repeated invocation sees them and returns
        // early.
        ApplicationBrowserLauncher.autoStarted = true
        isRunning.value = true

        startIntercom(
            actionType,
            isActive,
            hapticFeedback,
            scope,
            isTtsRunning,
            intercomMuted,
            intercomDeviceHandle,
            intercomDeviceId,
            targetName,
            targetLabel,
            candidates,
            slotIndex,
            selectedIndex,
            statusMessage
        )

        // Int seconds times a Long gives a Long in milliseconds, e.g. 30 becomes 30000. A zero or
        // negative value returns at once.
        delay(seconds * 1000L)

        // The stop runs only if the launcher is still active after the wait; otherwise this block
        // undoes nothing.
        if (ApplicationBrowserLauncher.isActive()) {
            stopIntercom(
                actionType,
                isActive,
                scope,
                isTtsRunning,
                intercomDeviceHandle,
                statusMessage,
                selectedIndex,
                intercomMuted
            )
        }
    }
}
