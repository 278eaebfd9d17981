/*
 * Turns raw Home Assistant JSON payloads into plain Kotlin lists and callbacks, skipping malformed
 * entries rather than throwing. parseProviders reads the provider array and passes each language
 * field through parseLanguages, which uses toStringList for array values. forEachAttribute walks
 * an entity object's "s" and "a" keys and reports each value through a caller-supplied callback.
 */
package app.ava.work

import org.json.JSONArray
import org.json.JSONObject

/**
 * Parsers for raw Home Assistant response payloads.
 */
internal object HaResponseParser {
    /**
     * Returns empty unless "success" is true and result.providers is an array. Entries with a
     * blank engine_id are skipped, and a blank name falls back to the text after the last dot, so
     * "stt.cloud" becomes "cloud".
     */
    fun parseProviders(response: JSONObject?): List<EngineProvider> {
        if (response == null || !response.optBoolean("success")) return emptyList()
        val providers = response.optJSONObject("result")?.optJSONArray("providers") ?: return emptyList()
        return buildList {
            for (i in 0 until providers.length()) {
                val provider = providers.optJSONObject(i) ?: continue
                val id = provider.optString("engine_id")
                if (id.isBlank()) continue
                val name = provider.optString("name").ifBlank { id.substringAfterLast('.') }
                val languages = parseLanguages(provider.opt("supported_languages"))
                add(EngineProvider(id, name, languages))
            }
        }
    }

    /**
     * Drops any element that is not an array or has a blank first or second item.
     */
    fun parsePairs(array: JSONArray?): List<Pair<String, String>> {
        if (array == null) return emptyList()
        return buildList {
            for (i in 0 until array.length()) {
                val pair = array.optJSONArray(i) ?: continue
                val ha = pair.optString(0)
                val engine = pair.optString(1)
                if (ha.isNotBlank() && engine.isNotBlank()) add(Pair(ha, engine))
            }
        }
    }

    /**
     * The state is emitted first with an empty key, then each attribute; JSON null values become
     * "".
     */
    fun forEachAttribute(entityId: String, obj: JSONObject, emit: (String, String, String) -> Unit) {
        if (obj.has("s")) {
            val state = obj.opt("s")
            emit(entityId, "", if (state != null && state != JSONObject.NULL) state.toString() else "")
        }
        val attributes = obj.optJSONObject("a") ?: return
        for (key in attributes.keys()) {
            val value = attributes.opt(key)
            emit(entityId, key, if (value != null && value != JSONObject.NULL) value.toString() else "")
        }
    }

    /**
     * A provider's `supported_languages`: "*", a JSON list, or a single string.
     * Returns the concrete tags, or empty for "*"/blank/anything else.
     */
    private fun parseLanguages(value: Any?): List<String> = when (value) {
        // JSONObject.NULL is org.json's null marker, distinct from Kotlin null.
        null, JSONObject.NULL -> emptyList()
        is String -> if (value == "*" || value.isBlank()) emptyList() else listOf(value)
        is JSONArray -> value.toStringList()
        else -> emptyList()
    }

    /**
     * Drops blanks and "*", so ["*","en"] yields ["en"].
     */
    fun JSONArray.toStringList(): List<String> = buildList {
        for (i in 0 until length()) {
            val value = optString(i)
            if (value.isNotBlank() && value != "*") add(value)
        }
    }
}
