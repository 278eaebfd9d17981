/*
 * Describes one requested call by its id, its name and its JSON arguments.
 */
package app.ai.slice

import org.json.JSONObject

data class Call(
    val id: String,
    val name: String,
    val arguments: JSONObject,
)
