/*
 * Converts browser settings to and from UTF-8 JSON for DataStore, turning an older single split
 * ratio into a left and right pair on read. Any decoding failure except cancellation saves the raw
 * bytes to SettingsQuarantine and is rethrown as CorruptionException. Writes only produce the
 * current format.
 */
package com.example.ava.settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException

object BrowserSettingsSerializer : Serializer<BrowserSettings> {
    /**
     * Unknown keys are skipped, so files with extra fields still decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override val defaultValue: BrowserSettings = BrowserSettings.DEFAULT

    override suspend fun readFrom(stream: InputStream): BrowserSettings {
        // All bytes are read before parsing so the original content is still there to quarantine
        // if decoding fails.
        val bytes = stream.readBytes()
        return try {
            val content = bytes.toString(Charsets.UTF_8)
            var json = this.json.parseToJsonElement(content).jsonObject
            // Migrates the legacy single splitViewRatio into separate left and right ratios
            if (!json.containsKey("splitViewRatioLeft") && json.containsKey("splitViewRatio")) {
                // Worked cases: 3 gives left 3 and right 7, while 12 is clamped to left 9 and
                // right 1. A missing or non-integer value gives 5 and 5.
                val leftRatio = json["splitViewRatio"]?.jsonPrimitive?.intOrNull
                    ?.coerceIn(1, 9)
                    ?: 5
                val rightRatio = (10 - leftRatio).coerceIn(1, 9)
                json = JsonObject(json.toMutableMap().apply {
                    put("splitViewRatioLeft", JsonPrimitive(leftRatio))
                    put("splitViewRatioRight", JsonPrimitive(rightRatio))
                    // Dropping the old key leaves only the new pair for decoding and for later
                    // writes.
                    remove("splitViewRatio")
                })
            }
            this.json.decodeFromJsonElement(BrowserSettings.serializer(), json)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SettingsQuarantine.save("BrowserSettings", bytes, e)
            throw CorruptionException("Unable to read BrowserSettings", e)
        }
    }

    override suspend fun writeTo(settings: BrowserSettings, stream: OutputStream) {
        stream.write(json.encodeToString(BrowserSettings.serializer(), settings).toByteArray(Charsets.UTF_8))
    }
}
