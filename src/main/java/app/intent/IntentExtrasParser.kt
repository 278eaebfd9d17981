package app.intent

import android.content.Intent
import org.json.JSONObject

/** The extras of an intent request: a JSON object whose members become the intent's extras. */
object IntentExtrasParser {
    /** Strings, booleans, integers, longs and doubles keep their type; other values go as text. */
    @JvmStatic
    fun applyExtras(extras: String, intent: Intent) {
        val json = JSONObject(extras)
        for (key in json.keys()) {
            when (val value = json.get(key)) {
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
    }
}
