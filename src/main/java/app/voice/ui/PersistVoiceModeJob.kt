/*
 * Runs one of two suspend actions on Compose state, chosen by the public constructor that built
 * the object. The ActionType constructor matches the current mode to the enabled options and saves
 * any change to shared preferences. The Boolean constructor clears a flag and a second state. Both
 * store their state as MutableState<Any?>, so each branch casts it back to its own type.
 */
package app.voice.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.voice.ActionType

@Suppress("UNCHECKED_CAST")
internal class PersistVoiceModeJob private constructor(
    private val variant: Int,
    private val intercomEnabled: Boolean,
    private val callEnabled: Boolean,
    private val modeState: MutableState<Any?>,
    private val target: Any?,
) {
    constructor(intercomEnabled: Boolean, callEnabled: Boolean, context: Context?, modeState: MutableState<ActionType>) :
        this(1, intercomEnabled, callEnabled, modeState as MutableState<Any?>, context)

    constructor(intercomEnabled: Boolean, callEnabled: Boolean, modeState: MutableState<Boolean>, target: MutableState<*>) :
        this(0, intercomEnabled, callEnabled, modeState as MutableState<Any?>, target)

    /**
     * Variant 0 clears, and every other value persists.
     */
    suspend operator fun invoke() {
        when (variant) {
            0 -> clearMode()
            else -> persistMode()
        }
    }

    private suspend fun clearMode() {
        // With both options off, neither state is touched.
        if (!intercomEnabled && !callEnabled) {
            return
        }
        this.modeState.value = false
        (this.target as MutableState<Any?>).value = null
    }

    // Picks the mode allowed by the enabled options and stores it when it changes
    private suspend fun persistMode() {
        val preferred = this.modeState.value as ActionType
        val mode: ActionType
        if (this.intercomEnabled && this.callEnabled) {
            // With both options on, the current choice is kept: ordinal 0 maps to Intercom, 1 to
            // Call, and any other ordinal throws.
            mode = when (preferred.ordinal) {
                0 -> ActionType.Intercom
                1 -> ActionType.Call
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (this.callEnabled) {
            mode = ActionType.Call
        } else if (this.intercomEnabled) {
            mode = ActionType.Intercom
        } else {
            mode = ActionType.Intercom
        }
        // For example, Intercom with only call enabled becomes Call, and Call's key is then saved
        // as "last_mode". An unchanged mode writes nothing.
        if (mode != this.modeState.value) {
            this.modeState.value = mode
            (this.target as Context).applicationContext.getSharedPreferences(
                "ava_voice_overlay",
                0
            ).edit().putString("last_mode", mode.key).apply()
        }
    }
}
