/*
 * Stores ExperimentalSettings as JSON for DataStore, using one lenient Json instance that ignores
 * unknown keys for both reading and writing. readFrom decodes the stored bytes, then checks the
 * raw JSON object to set one field. Bytes that fail to decode go to SettingsQuarantine before
 * DataStore gets a CorruptionException.
 */
package com.example.ava.settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

object ExperimentalSettingsSerializer : Serializer<ExperimentalSettings> {
    override val defaultValue: ExperimentalSettings = ExperimentalSettings.DEFAULT

    private val json = Json {
        configureJson(this)
    }

    private fun configureJson(builder: JsonBuilder) {
        builder.apply {
            isLenient = true
            ignoreUnknownKeys = true
        }

    }

    override suspend fun readFrom(stream: InputStream): ExperimentalSettings {
        // All bytes are read first, so the same array can be decoded and, on failure, quarantined
        // unchanged.
        val raw = stream.readBytes()
        try {
            val decoded = json.decodeFromString(ExperimentalSettings.serializer(), String(raw))
            // A second parse is needed because decoding fills absent keys with defaults and hides
            // which keys were present; a root that is not a JSON object gives null and leaves
            // decoded unchanged.
            val rawObj =
                runCatching { json.parseToJsonElement(String(raw)) }.getOrNull() as? JsonObject
            // Older files without "webConsoleEnabled" inherit it from "clusterManagementEnabled".
            return if (rawObj != null &&
                !rawObj.containsKey("webConsoleEnabled") &&
                rawObj.containsKey("clusterManagementEnabled") &&
                rawObj["clusterManagementEnabled"]?.jsonPrimitive?.booleanOrNull == true
            ) {
                decoded.copy(webConsoleEnabled = true)
            } else {
                decoded
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not treated as corrupt data.
            throw e
        } catch (e: Exception) {
            SettingsQuarantine.save(tag = "ExperimentalSettings", bytes = raw, cause = e)
            throw CorruptionException("Unable to read ExperimentalSettings", e)
        }
    }

    override suspend fun writeTo(settings: ExperimentalSettings, stream: OutputStream) {
        stream.write(
            json.encodeToString(ExperimentalSettings.serializer(), settings).toByteArray()
        )
    }
}
