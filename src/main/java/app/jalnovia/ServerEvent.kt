/*
 * Server event name with an optional object id, JSON payload or number.
 */
package app.jalnovia

import org.json.JSONObject

data class ServerEvent(
    val event: String,
    val objectId: String?,
    val data: JSONObject?,
    val dataNumber: Double?
)
