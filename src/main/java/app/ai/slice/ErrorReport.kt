/*
 * Describes an error by type and message, with optional JSON details; toString labels it Error.
 */
package app.ai.slice

import org.json.JSONObject

data class ErrorReport(
    val type: String,
    val message: String,
    val details: JSONObject?
) {
    override fun toString(): String = "Error(type=$type, message=$message, details=$details)"
}
