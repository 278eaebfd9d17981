/*
 * Acts as a function that writes wake-word details into a Bundle. Kind 0 writes the word, its id,
 * the confidence and the synthetic flag. Any other kind writes the same fields and also adds a
 * conversation token.
 */
package app.voice2

import android.os.Bundle
import com.example.ava.mods.ModConversationEngine

class WakeBundleFiller(
    private val wakeWord: String,
    private val wakeWordId: String,
    private val confidence: Float,
    private val synthetic: Boolean,
    private val kind: Int,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        when (kind) {
            0 -> bundle.apply {
                putString("wake_word", wakeWord)
                putString("wake_word_id", wakeWordId)
                putFloat("wake_confidence", confidence)
                putBoolean("synthetic_wake", synthetic)
            }
            else -> bundle.apply {
                putString("wake_word", wakeWord)
                putString("wake_word_id", wakeWordId)
                putFloat("wake_confidence", confidence)
                putBoolean("synthetic_wake", synthetic)
                // The token is read when invoke runs, not when the filler is built.
                putString("token", ModConversationEngine.currentToken())
            }
        }
    }
}
