/*
 * Adapts a generic settings serializer for remote AI profiles: reads decode through the inner
 * serializer before tokens are opened, and writes seal tokens and stamp the secrets version before
 * the inner serializer encodes them.
 */
package com.example.ava.settings

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores profiles on disk with their token *sealed*. Tokens are opened here on read so callers
 * see plaintext.
 */
class RemoteAiSettingsSerializer : Serializer<RemoteAiSettings> {
    /**
     * Does all encoding and decoding; this class only rewrites profile tokens around it.
     */
    private val inner = SettingsSerializer(
        RemoteAiSettings.serializer(),
        RemoteAiSettings(),
    )

    override val defaultValue: RemoteAiSettings = RemoteAiSettings()

    override suspend fun readFrom(stream: InputStream): RemoteAiSettings {
        val stored = inner.readFrom(stream)
        return stored.copy(
            profiles = stored.profiles.map { it.copy(token = SecretBox.open(it.token)) },
        )
    }

    override suspend fun writeTo(settings: RemoteAiSettings, stream: OutputStream) {
        // Every write records SECRETS_VERSION, whatever version the caller's settings carried.
        val sealed = settings.copy(
            profiles = settings.profiles.map { it.copy(token = SecretBox.seal(it.token)) },
            secretsVersion = SECRETS_VERSION,
        )
        inner.writeTo(sealed, stream)
    }

    companion object {
        const val SECRETS_VERSION = 1
    }
}
