/*
 * Runs one of two suspend actions on Compose state, chosen by the constructor. The manager form
 * tries to release the manager and writes the given text when it cannot. The Boolean form clears a
 * flag and its value later, after a wait. Only variant 1 takes the manager path, and any other
 * number passed to the second constructor takes the delayed path.
 */
package app.voice.ui

import androidx.compose.runtime.MutableState
import app.jalnovia.JalnoViaManager
import kotlinx.coroutines.delay

@Suppress("UNCHECKED_CAST")
internal class ResetAfterDelayJob private constructor(
    private val variant: Int,
    private val text: String?,
    private val flagState: MutableState<Any?>,
    private val valueState: MutableState<String?>,
) {
    constructor(text: String, managerState: MutableState<JalnoViaManager?>, valueState: MutableState<String?>) :
        this(1, text, managerState as MutableState<Any?>, valueState)

    constructor(flagState: MutableState<Boolean>, valueState: MutableState<String?>, variant: Int) :
        this(variant, null, flagState as MutableState<Any?>, valueState)

    suspend operator fun invoke() {
        when (this.variant) {
            1 -> releaseOrRestore()
            else -> resetAfterDelay()
        }
    }

    // Clears the flag and value after 8 s unless the value changed meanwhile
    private suspend fun resetAfterDelay() {
        if (!(this.flagState.value as Boolean)) {
            return
        }
        // The value is captured before the wait, so a new value set during it keeps both states.
        // For example, "A" is captured, "B" arrives after 3 s, and nothing is cleared.
        val captured = this.valueState.value
        delay(8000L)
        // The flag is checked again, because it may have been cleared during the wait.
        if ((this.flagState.value as Boolean) && this.valueState.value == captured) {
            this.flagState.value = false
            this.valueState.value = null
        }
    }

    private suspend fun releaseOrRestore() {
        // A null manager and a failed tryRelease both store the text. Only a successful release
        // leaves the value state unchanged.
        val manager = this.flagState.value as JalnoViaManager?
        if (manager == null) {
            this.valueState.value = this.text
            return
        }
        if (manager.tryRelease()) {
            return
        }
        this.valueState.value = this.text
    }
}
