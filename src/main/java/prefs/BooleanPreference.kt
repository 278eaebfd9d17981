package prefs

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** The boolean preference [key] of [preferences] ([default] when unset), following its changes. */
@Composable
fun rememberBooleanPreference(preferences: SharedPreferences, key: String, default: Boolean): State<Boolean> {
    val state = remember(preferences, key) { mutableStateOf(preferences.getBoolean(key, default)) }
    DisposableEffect(preferences, key) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) state.value = prefs.getBoolean(key, default)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return state
}
