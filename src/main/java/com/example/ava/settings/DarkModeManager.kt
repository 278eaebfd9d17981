/*
 * Stores the dark mode flag in a process-wide SharedPreferences file and exposes it as a Flow and
 * as a SettingState that pairs that flow with setDarkMode. The flow emits the stored value, then
 * the new value after each change to the key, until collection stops. A write is skipped if the
 * value is unchanged; otherwise the value is saved with apply() and the web view and all widgets
 * are refreshed.
 */
package com.example.ava.settings

import android.content.Context
import android.content.SharedPreferences
import com.example.ava.services.WebViewService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import widget.WidgetUpdater

/**
 * Manager for dark mode preference.
 */
class DarkModeManager(context: Context) {
    
    private val appContext = context.applicationContext
    private val prefs: SharedPreferences =
        appContext.getSharedPreferences(PROCESS_PREFS_NAME, Context.MODE_PRIVATE)

    val darkModeState: Flow<Boolean> = channelFlow {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == KEY_DARK_MODE) {
                    trySend(prefs.getBoolean(KEY_DARK_MODE, false))
                }
            }
        // Sent before the listener is registered, so each collector gets the stored value at once,
        // or false if none is stored.
        trySend(prefs.getBoolean(KEY_DARK_MODE, false))
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Unregisters when the collector cancels, so the listener does not outlive collection.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    val darkMode: SettingState<Boolean> = SettingState(
        flow = darkModeState,
        set = ::setDarkMode,
    )

    val isDarkMode: Boolean
        get() = prefs.getBoolean(KEY_DARK_MODE, false)

    fun setDarkMode(enabled: Boolean) {
        val currentValue = isDarkMode
        // The early return skips the write and both refreshes when the value is unchanged.
        if (enabled == currentValue) return
        prefs.edit().putBoolean(KEY_DARK_MODE, enabled).apply()
        WebViewService.refreshDarkMode(appContext)
        WidgetUpdater.updateAll(appContext)
    }

    companion object {
        private const val PROCESS_PREFS_NAME = "ava_home_prefs"
        private const val KEY_DARK_MODE = "dark_mode"

        @Volatile
        private var instance: DarkModeManager? = null

        fun getInstance(context: Context): DarkModeManager {
            return instance ?: synchronized(this) {
                instance ?: DarkModeManager(context.applicationContext).also { instance = it }
            }
        }
    }
}
