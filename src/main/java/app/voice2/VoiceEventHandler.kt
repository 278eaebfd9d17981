/*
 * Applies a choice from an option list, with kind setting how each constructor argument is cast.
 * Kind 0 maps a wake-word selection to an engine for the callback. Kind 1 matches a touch-pad slot
 * label, runs that slot's task on the main thread, then resets the state flow to option.
 */
package app.voice2

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

class VoiceEventHandler(
    private val kind: Int,
    private val input: Any,
    private val option: Any,
    private val context: Any,
    private val callback: Any?
) {
    suspend fun handle() {
        when (kind) {
            0 -> {
                val selection = input as String
                // Here option and context hold the two fixed labels. Any other text goes through
                // wakeWordEngineFromHaOption, and a null result skips the callback.
                val engine = if (selection == option as String) {
                    com.example.ava.settings.WakeWordEngine.MICRO_WAKE_WORD
                } else if (selection == context as String) {
                    com.example.ava.settings.WakeWordEngine.OPEN_WAKE_WORD
                } else {
                    com.example.ava.settings.wakeWordEngineFromHaOption(selection)
                }
                if (engine != null) {
                    (callback as (com.example.ava.settings.WakeWordEngine) -> Unit).invoke(engine)
                }
            }
            1 -> {
                // This local shadows the option field. The last line reads this.option, so the
                // flow is reset even when no slot matches.
                val option = input as String
                // Slots are 0-based but labels are 1-based: the label formatted with 2 matches
                // slot 1.
                val matchedSlot = (0 until 5).firstOrNull {
                    (context as Context).getString(com.example.ava.R.string.touch_pad_auto_slot, it + 1) == option
                }
                if (matchedSlot != null) {
                    val action = com.example.ava.touchpad.DeferredTask(matchedSlot, 1)
                    // The task runs inline on the main looper and is posted to it otherwise.
                    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                        action.run()
                    } else {
                        android.os.Handler(android.os.Looper.getMainLooper()).post(action)
                    }
                }
                (callback as MutableStateFlow<String>).value = this.option as String
            }
        }
    }
}
