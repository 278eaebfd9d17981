/*
 * A voice input naming the stop word heard. Equality and hash depend on stopWord alone, so events
 * with the same word compare equal.
 */
package app.voice2

class StopWordDetected(
    val stopWord: String,
) : VoiceInput() {
    override fun hashCode(): Int {
        return stopWord.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is StopWordDetected) {
            return false
        } else if (stopWord != other.stopWord) {
            return false
        } else {
            return true
        }
    }

    override fun toString(): String {
        return "StopDetected(stopWord=$stopWord)"
    }
}
