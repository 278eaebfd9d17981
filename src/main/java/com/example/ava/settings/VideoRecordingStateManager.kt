package com.example.ava.settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Whether the camera records video (the sidebar's camera switch), kept in the home preferences
 * like the dark mode.
 */
class VideoRecordingStateManager(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The current value first, then every change. */
    val enabledState: Flow<Boolean> = callbackFlow {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == KEY_ENABLED) {
                    trySend(prefs.getBoolean(KEY_ENABLED, false))
                }
            }
        trySend(prefs.getBoolean(KEY_ENABLED, false))
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    val isEnabled: Boolean
        get() = prefs.getBoolean(KEY_ENABLED, false)

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    companion object {
        private const val PREFS_NAME = "ava_home_prefs"
        private const val KEY_ENABLED = "video_recording_enabled"

        @Volatile
        private var instance: VideoRecordingStateManager? = null

        fun getInstance(context: Context): VideoRecordingStateManager =
            instance ?: synchronized(this) {
                instance ?: VideoRecordingStateManager(context.applicationContext).also { instance = it }
            }
    }
}
