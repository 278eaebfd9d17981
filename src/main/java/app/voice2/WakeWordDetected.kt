/*
 * A voice input for a detected wake word, with its id, confidence and an optional verifier window;
 * toString prints the window's values.
 */
package app.voice2

class WakeWordDetected(
    val wakeWord: String,
    val wakeWordId: String,
    val confidence: Float,
    val verifierWindow: FloatArray?,
) : VoiceInput() {
    /**
     * Folds the fields with multiplier 31, hashing the window by content and using 0 when it is
     * null.
     */
    override fun hashCode(): Int {
        var result = wakeWord.hashCode()
        result = 31 * result + wakeWordId.hashCode()
        result = 31 * result + confidence.hashCode()
        return 31 * result + (verifierWindow?.contentHashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is WakeWordDetected) {
            return false
        } else if (wakeWord != other.wakeWord) {
            return false
        } else if (wakeWordId != other.wakeWordId) {
            return false
        } else if (confidence.compareTo(other.confidence) != 0) {
            return false
        } else if (verifierWindow != other.verifierWindow) {
            return false
        } else {
            return true
        }
    }

    override fun toString(): String {
        // Gives "null" when there is no window.
        val windowText = verifierWindow.contentToString()
        return StringBuilder("WakeDetected(wakeWord=").append(wakeWord)
            .append(", wakeWordId=").append(wakeWordId)
            .append(", confidence=")
            .append(confidence)
            .append(", verifierWindow=")
            .append(windowText)
            .append(")")
            .toString()
    }
}
