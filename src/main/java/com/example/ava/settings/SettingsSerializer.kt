package com.example.ava.settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.SerializationException
import java.io.InputStream
import java.io.OutputStream

class SettingsSerializer<T>(
    val serializer: KSerializer<T>,
    override val defaultValue: T
) : Serializer<T> {
    // A short store name (the descriptor's serial name minus the package prefix) used to label the quarantined copy.
    private val storeName: String = serializer.descriptor.serialName.substringAfterLast('.', serializer.descriptor.serialName)

    override suspend fun writeTo(t: T, output: OutputStream) {
        // Written as UTF-8 JSON to match the decodeToString read path.
        val enc = json.encodeToString(serializer, t).toByteArray(Charsets.UTF_8)
        output.write(enc)
    }

    override suspend fun readFrom(input: InputStream): T {
        // The whole input is read first so the same raw bytes can be quarantined.
        val bytes = input.readBytes()
        return try {
            json.decodeFromString(serializer, bytes.decodeToString())
        } catch (e: SerializationException) {
            quarantineAndFail(bytes, e)
        } catch (e: IllegalArgumentException) {
            quarantineAndFail(bytes, e)
        }
    }

    /**
     * Preserve a store that failed to parse and surface the failure as a CorruptionException.
     */
    private fun quarantineAndFail(bytes: ByteArray, e: Exception): Nothing {
        SettingsQuarantine.save(storeName, bytes, e)
        // CorruptionException is the type DataStore passes to its corruption handler.
        throw CorruptionException("Unable to read Settings ($storeName)", e)
    }
}

/** The JSON format of every settings file. */
val json: Json = Json { configureJson(this) }

fun configureJson(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.encodeDefaults = true
    builder.coerceInputValues = true
}

/** On a corrupt file DataStore replaces it with [default]; the bad copy was quarantined on read. */
fun <T> defaultCorruptionHandler(default: T): ReplaceFileCorruptionHandler<T> =
    ReplaceFileCorruptionHandler { default }
