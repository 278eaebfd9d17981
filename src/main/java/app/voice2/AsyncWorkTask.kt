/*
 * Maps a chosen display label back to its enum key and writes it to a settings store, and turns a
 * preferences file into a stream of navigation labels. Both select methods act on the first entry
 * whose label equals the input and do nothing when none matches. The observer registers a
 * listener, sends one initial label, then unregisters once the producer closes.
 */
package app.voice2

import android.content.Context
import com.example.ava.settings.BrowserPowerMode
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.DreamClockFlipStyle
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.ui.SystemBarsMode
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object AsyncWorkTask {

    // Stores the flip style whose label matches the selected one.
    suspend fun selectDreamClockFlipStyle(
        labels: LinkedHashMap<DreamClockFlipStyle, String>,
        store: PlayerSettingsStore,
        label: String,
    ) {
        // firstOrNull walks the LinkedHashMap in insertion order, so if two styles share a label
        // the earlier one wins.
        val entry = labels.entries.firstOrNull { it.value == label }
        if (entry != null) {
            val flipStyle = store.dreamClockFlipStyle
            val storageKey = entry.key.storageKey
            flipStyle.set(storageKey)
        }
    }

    // Stores the power mode whose label matches the selected one.
    suspend fun selectBrowserPowerMode(
        labels: LinkedHashMap<BrowserPowerMode, String>,
        store: BrowserSettingsStore,
        label: String,
    ) {
        // Same first-match lookup, so an unknown label leaves the stored mode unchanged.
        val entry = labels.entries.firstOrNull { it.value == label }
        if (entry != null) {
            val mode = entry.key
            store.setBrowserPowerMode(mode)
        }
    }

    // Emits the label of the current navigation mode and keeps listening to preference changes
    // until the producer is closed.
    suspend fun observeHomeNavLabel(scope: ProducerScope<String>, context: Context, labels: LinkedHashMap<SystemBarsMode, String>) {
        val applicationContext = context.applicationContext
        // Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences = applicationContext.getSharedPreferences("ava_home_prefs", 0)
        val listener = SystemBarsListener(scope, applicationContext, labels)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // If the current mode has no label, the HIDE_NAV label is used instead, and getValue
        // throws if that is missing too.
        val label = labels[SystemBarsMode.fromContext(applicationContext)]
            ?: labels.getValue(SystemBarsMode.HIDE_NAV)
        // trySend does not suspend, so a value the channel cannot take right now is dropped, not
        // waited for.
        scope.trySend(label)
        // Suspends until the channel closes or the collector cancels, then unregisters so the
        // listener does not outlive the stream.
        scope.awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
