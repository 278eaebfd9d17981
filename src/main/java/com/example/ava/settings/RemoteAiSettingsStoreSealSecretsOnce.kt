/*
 * Returns a copy with secretsVersion set to 1, whatever it held before.
 */
package com.example.ava.settings

internal fun sealSecretsOnce(settings: RemoteAiSettings): RemoteAiSettings {
    return settings.copy(secretsVersion = 1)
}
