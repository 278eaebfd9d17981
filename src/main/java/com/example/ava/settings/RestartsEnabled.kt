/*
 * Reports whether the voice channel settings are enabled, reading them through the application
 * context.
 */
package com.example.ava.settings

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class RestartsEnabled(
    private val context: Context,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Each call builds a new VoiceChannelSettingsStore wrapper on the application context and
        // reads its current value with get().
        val appContext = context.applicationContext
        val store: SettingsStoreImpl<VoiceChannelSettings> =
            VoiceChannelSettingsStore(appContext.voiceChannelSettingsStore)
        val settings = store.get()
        return settings.enabled
    }
}
