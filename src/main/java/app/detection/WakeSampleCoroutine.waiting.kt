package app.detection

// Mode 1 of app.detection.WakeSampleCoroutine with its constructor, moved here unchanged. Out of the
// build: it calls the player of app.jalnovia.VoiceCommandClassifier, which exists nowhere and which
// nothing explains; nothing makes a mode-1 WakeSampleCoroutine.

import app.jalnovia.VoiceCommandClassifier
import kotlinx.coroutines.CoroutineScope

/** The waiting mode of [WakeSampleCoroutine], under the same mode number. */
class WakeSampleCoroutineWaiting private constructor(
    private val mode: Int, private val owner: Any, private val input: Any, private val positive: Boolean, private val phrase: String
) : suspend (CoroutineScope) -> Any? {

    /**
     * Arguments are stored crosswise: input holds phrase, positive holds followUp, and the phrase
     * field holds text, which mode 1 reads back that way.
     */
    constructor(owner: VoiceCommandClassifier, text: String, phrase: String, followUp: Boolean) :
        this(1, owner, phrase, followUp, text)

    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (mode) {
            else -> {
                val classifier = owner as VoiceCommandClassifier
                val player = classifier.player; val list = listOf(input as String)
                // Tries "play" first and falls back to "replace" only when that fails and followUp
                // was true.
                if (player.play(phrase, list, "play")) return true; if (!positive) return false; val list2 = listOf(input as String); return player.play(phrase, list2, "replace")
            }
        }
    }
}
