/*
 * Resolves which slot a voice action should use and writes it to selectedIndex. If resolution
 * gives null, the running flags are reset to Ready and idle and haptic feedback is played.
 */
package app.voice.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.voice.ActionType
import app.voice.TargetResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RequestRunner(
    private val targetName: String,
    private val targetLabel: String,
    private val candidates: List<String>,
    private val actionType: ActionType,
    private val slotIndex: Int,
    private val hapticFeedback: HapticFeedback,
    private val isRunning: MutableState<Boolean>,
    private val state: MutableState<TaskState>,
    private val isIdle: MutableState<Boolean>,
    private val selectedIndex: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Calls always use the first slot
        val index = if (actionType == ActionType.Call) 0 else slotIndex

        // The resolve call runs on Dispatchers.IO. The state writes below happen after it resumes
        // on the caller's context.
        val resolved = withContext(Dispatchers.IO) {
            TargetResolver.resolve(index, actionType, targetName, targetLabel, candidates)
        }

        // Null means no slot was resolved, so the UI goes back to its idle state instead of
        // staying in the running state.
        if (resolved == null) {
            isRunning.value = false
            state.value = TaskState.Ready
            isIdle.value = true
            hapticFeedback.performHapticFeedback(HapticFeedbackType(17))
        } else {
            selectedIndex.intValue = resolved
        }
    }
}
