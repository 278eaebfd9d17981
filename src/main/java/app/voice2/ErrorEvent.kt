/*
 * A voice input carrying an error message and whether it is recoverable.
 */
package app.voice2

data class ErrorEvent(
    val message: String,
    val recoverable: Boolean,
) : VoiceInput() {
    override fun toString(): String {
        return "Error(message=$message, recoverable=$recoverable)"
    }
}
