package common

import org.json.JSONObject

/** JSON objects made from their first key-value pairs. */
object JsonObjects {
    fun ofOne(key: String, value: Any?): JSONObject = JSONObject().put(key, value)

    fun ofTwo(key1: String, value1: Any?, key2: String, value2: Any?): JSONObject =
        JSONObject().put(key1, value1).put(key2, value2)
}
