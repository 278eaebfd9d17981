/*
 * Status code, message and optional confirm intent reported for an installer session.
 */
package app.update

import android.content.Intent

data class SessionStatus(
    val status: Int,
    val message: String,
    val confirmIntent: Intent?,
)
