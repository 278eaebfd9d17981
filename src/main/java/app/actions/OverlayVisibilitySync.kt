package app.actions

import android.content.Context
import com.example.ava.services.QuickEntityOverlayService
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore

/**
 * Shared helpers that reset overlay visibility flags and check overlay toggle states.
 */
internal object OverlayVisibilitySync {
    /** Reset browser visibility to hidden. */
    suspend fun syncBrowserVisible(browserSettingsStore: BrowserSettingsStore) {
        // The visible flag is cleared whether or not browser display is enabled.
        val displayOff = !browserSettingsStore.get().enableBrowserDisplay
        browserSettingsStore.enableBrowserVisible.set(false)
    }

    /** Reset dream clock visibility to hidden. */
    suspend fun syncDreamClockVisible(playerSettingsStore: PlayerSettingsStore) {
        val displayOff = !playerSettingsStore.get().enableDreamClockDisplay
        playerSettingsStore.enableDreamClockVisible.set(false)
    }

    /** Hide the quick entity overlay — resets display flag and stops the service. */
    suspend fun hideQuickEntityOverlay(context: Context, quickEntityStore: QuickEntitySettingsStore) {
        // Unlike the sync helpers, this clears the display flag rather than a visible flag, and it
        // also hides the overlay service.
        quickEntityStore.enableQuickEntityDisplay.set(false)
        QuickEntityOverlayService.hide(context)
    }

    /** Reset screensaver/simple-clock visibility to hidden. */
    suspend fun syncScreensaverVisible(playerSettingsStore: PlayerSettingsStore) {
        val displayOff = !playerSettingsStore.get().enableScreensaverDisplay
        playerSettingsStore.enableScreensaverVisible.set(false)
    }

    /** Reset voice message visibility to hidden. */
    suspend fun syncVoiceMessageVisible(playerSettingsStore: PlayerSettingsStore) {
        val s = playerSettingsStore.get()
        val overlayOff = !s.enableVoiceMessageOverlay
        val displayOff = !s.enableVoiceMessageOverlayDisplay
        playerSettingsStore.enableVoiceMessageOverlayVisible.set(false)
    }

    /** Reset weather overlay visibility to hidden. */
    suspend fun syncWeatherVisible(playerSettingsStore: PlayerSettingsStore) {
        val displayOff = !playerSettingsStore.get().enableWeatherOverlayDisplay
        playerSettingsStore.enableWeatherOverlayVisible.set(false)
    }

    // ── Sidebar Toggle Off helpers ─────────────────────────────────────────────────
    // These send a sidebar toggle command, then report whether the overlay is off
    // (either disabled or not visible).

    /** Send the browser toggle command and check whether the browser is off. */
    suspend fun isBrowserToggleOff(
        browserSettingsStore: BrowserSettingsStore,
    ): Boolean {
        // Settings are read only after the command has been sent. Whether that read already
        // reflects the toggle depends on how the bridge applies the command.
        app.bridge2.SidebarCommandBridge.sendSidebarCommand("toggle_browser", null)
        val s = browserSettingsStore.get()
        // The browser counts as on only when both flags are true. If either one is false, it
        // reports off.
        return !s.enableBrowserVisible || !s.haRemoteUrlEnabled
    }

    /** Send the dream clock toggle command and check whether the dream clock is off. */
    suspend fun isDreamClockToggleOff(
        playerSettingsStore: PlayerSettingsStore,
    ): Boolean {
        app.bridge2.SidebarCommandBridge.sendSidebarCommand("toggle_dream_clock", null)
        val s = playerSettingsStore.get()
        return !s.enableDreamClockVisible || !s.enableDreamClock
    }

    /** Send the quick entity toggle command and check whether the quick entity overlay is off. */
    suspend fun isQuickEntityToggleOff(
        quickEntityStore: QuickEntitySettingsStore,
    ): Boolean {
        app.bridge2.SidebarCommandBridge.sendSidebarCommand("toggle_quick_entity", null)
        val s = quickEntityStore.get()
        return !s.enableQuickEntityDisplay || !s.enableQuickEntity
    }

    /** Send the simple clock toggle command and check whether the simple clock is off. */
    suspend fun isSimpleClockToggleOff(
        playerSettingsStore: PlayerSettingsStore,
    ): Boolean {
        app.bridge2.SidebarCommandBridge.sendSidebarCommand("toggle_simple_clock", null)
        val s = playerSettingsStore.get()
        // The simple clock is backed by the screensaver flags in PlayerSettingsStore.
        return !s.enableScreensaverVisible || !s.enableScreensaver
    }

    /** Send the vinyl cover toggle command and check whether the vinyl cover is off. */
    suspend fun isVinylCoverToggleOff(
        playerSettingsStore: PlayerSettingsStore,
    ): Boolean {
        app.bridge2.SidebarCommandBridge.sendSidebarCommand("toggle_vinyl_cover_display", null)
        val s = playerSettingsStore.get()
        // Here the second condition is the display setting rather than a separate enable flag.
        return !s.enableVinylCoverVisible || !s.enableVinylCoverDisplay
    }

    /** Send the voice message toggle command and check whether the voice message overlay is off. */
    suspend fun isVoiceMessageToggleOff(
        playerSettingsStore: PlayerSettingsStore,
    ): Boolean {
        app.bridge2.SidebarCommandBridge.sendSidebarCommand("toggle_voice_message", null)
        val s = playerSettingsStore.get()
        // The overlay enable flag is checked here, while the display flag that
        // syncVoiceMessageVisible reads is not.
        return !s.enableVoiceMessageOverlayVisible || !s.enableVoiceMessageOverlay
    }

    /** Send the weather toggle command and check whether the weather overlay is off. */
    suspend fun isWeatherToggleOff(
        playerSettingsStore: PlayerSettingsStore,
    ): Boolean {
        app.bridge2.SidebarCommandBridge.sendSidebarCommand("toggle_weather", null)
        val s = playerSettingsStore.get()
        return !s.enableWeatherOverlayVisible || !s.enableWeatherOverlay
    }
}
