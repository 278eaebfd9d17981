/*
 * Holds whether an operation succeeded, plus a message describing it.
 */
package app.modmanager

data class ControlResult(
    val success: Boolean,
    val message: String,
)
