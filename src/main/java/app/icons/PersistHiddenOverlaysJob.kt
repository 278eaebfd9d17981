/*
 * run wraps persist, which looks for seven overlay kinds in the list and updates settings only for
 * those present. The five player overlays share one PlayerSettingsStore, while the browser and the
 * quick entity overlay each get their own store.
 */
package app.icons

import android.content.Context
import android.util.Log
import app.actions.OverlayVisibilitySync
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.quickEntitySettingsStore

// Stores the hidden state of the given overlays; failures are only logged.
internal class PersistHiddenOverlaysJob(
  private val overlays: List<ActivityRunnable>,
  private val context: Context,
) {
  /**
   * Any Throwable from persist is caught and logged under the OverlayEscape tag, so it never
   * reaches the caller of run.
   */
  suspend fun run() {
    try {
      persist()
    } catch (error: Throwable) {
      Log.w("OverlayEscape", "Failed to persist overlay hide", error)
    }
  }

  /**
   * An empty list changes no setting, though the player store is still built. Entries in the list
   * that are not checked here are ignored.
   */
  private suspend fun persist() {
    if (overlays.contains(ActivityRunnable.BROWSER)) {
      OverlayVisibilitySync.syncBrowserVisible(BrowserSettingsStore(context))
    }
    val playerStore = PlayerSettingsStore(context.playerSettingsStore)
    if (overlays.contains(ActivityRunnable.SIMPLE_CLOCK)) {
      OverlayVisibilitySync.syncScreensaverVisible(playerStore)
    }
    if (overlays.contains(ActivityRunnable.DREAM_CLOCK)) {
      OverlayVisibilitySync.syncDreamClockVisible(playerStore)
    }
    if (overlays.contains(ActivityRunnable.WEATHER)) {
      OverlayVisibilitySync.syncWeatherVisible(playerStore)
    }
    if (overlays.contains(ActivityRunnable.VOICE_MESSAGE)) {
      OverlayVisibilitySync.syncVoiceMessageVisible(playerStore)
    }
    if (overlays.contains(ActivityRunnable.MEDIA_PLAYER)) {
      // The media player is hidden by setting its flag to false directly, not through
      // OverlayVisibilitySync.
      playerStore.enableVinylCoverVisible.set(false)
    }
    if (overlays.contains(ActivityRunnable.QUICK_ENTITY)) {
      OverlayVisibilitySync.hideQuickEntityOverlay(
        context,
        QuickEntitySettingsStore(context.quickEntitySettingsStore),
      )
    }
  }
}
