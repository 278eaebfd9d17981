/*
 * Failure variant of AssistResult, carrying only a message string.
 */
package app.ava.work

data class ErrorResult(val message: String) : AssistResult() {
    override fun toString(): String = "Error(message=$message)"
}
