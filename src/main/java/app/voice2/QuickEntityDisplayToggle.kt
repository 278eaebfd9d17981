/*
 * Stores the display flag, then shows the quick entity overlay when enabled and hides it
 * otherwise.
 */
package app.voice2

import android.content.Context
import com.example.ava.services.QuickEntityOverlayService
import com.example.ava.settings.QuickEntitySettingsStore

class QuickEntityDisplayToggle(
    private val settingsStore: QuickEntitySettingsStore,
    private val context: Context
) {
    suspend operator fun invoke(enabled: Boolean) {
        // Written before the overlay call, so the flag stays stored even if showing or hiding
        // throws.
        settingsStore.enableQuickEntityDisplay.set(enabled)
        if (enabled) {
            QuickEntityOverlayService.show(context)
        } else {
            QuickEntityOverlayService.hide(context)
        }
    }
}
