package app.media2

import app.ai.slice.JsonEntryMapper
import org.json.JSONArray
import org.json.JSONObject

/** JSON text of org.json values; objects and arrays are written entry by entry through [JsonEntryMapper]. */
object JsonValues {
    @JvmStatic
    fun toJsonString(value: Any?): String = when (value) {
        null, JSONObject.NULL -> "null"
        is JSONObject -> {
            val entry = JsonEntryMapper(value, 0)
            value.keys().asSequence().joinToString(",", "{", "}") { entry.invoke(it) as String }
        }
        is JSONArray -> {
            val item = JsonEntryMapper(value, 1)
            (0 until value.length()).joinToString(",", "[", "]") { item.invoke(it) as String }
        }
        is Number -> JSONObject.numberToString(value)
        is Boolean -> value.toString()
        else -> JSONObject.quote(value.toString())
    }
}
