/*
 * A serializable record of a user script with its match patterns and code; a missing enabled field
 * decodes as true.
 */
package app.compat

import kotlinx.serialization.Serializable

@Serializable
data class UserScript(
    val id: String,
    val name: String,
    val namespace: String,
    val version: String,
    val description: String,
    val matchPatterns: List<String>,
    val code: String,
    val enabled: Boolean = true,
)
