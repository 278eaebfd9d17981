/*
 * Holds a broadcast's action, target component, extras text and optional parsed Intent.
 */
package app.compat

import android.content.Intent

data class BroadcastFields(
    val action: String,
    val packageName: String,
    val className: String,
    val extras: String,
    val parsedIntent: Intent?
)
