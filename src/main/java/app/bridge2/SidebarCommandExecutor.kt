/*
 * Maps a sidebar command name, with an optional JSON payload, to a settings change or to a command
 * re-sent through SidebarCommandBridge. Toggle commands build the matching settings store and pass
 * it to OverlayVisibilitySync. Value commands parse their payload first. Nothing is kept between
 * calls.
 */
package app.bridge2

import android.content.Context
import android.util.Log
import app.actions.OverlayVisibilitySync
import com.example.ava.services.OverlayLayerSplit
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import org.json.JSONObject

object SidebarCommandExecutor {
  private const val TAG = "HostSidebarCommandExec"

  /**
   * Never throws to the caller: unknown names only log a warning, and JSON parse errors or store
   * failures land in the catch below.
   */
  suspend fun execute(context: Context, command: String, payload: String?) {
    // Every store and manager below is built from the application context, not the caller's
    // context.
    val applicationContext = context.applicationContext
    try {
      when (command) {
        "toggle_browser" -> {
          val settings = BrowserSettingsStore(applicationContext)
          OverlayVisibilitySync.isBrowserToggleOff(settings)
        }
        "toggle_weather" -> {
          val settings = PlayerSettingsStore(applicationContext.playerSettingsStore)
          OverlayVisibilitySync.isWeatherToggleOff(settings)
        }
        "toggle_vinyl_cover_display" -> {
          val settings = PlayerSettingsStore(applicationContext.playerSettingsStore)
          OverlayVisibilitySync.isVinylCoverToggleOff(settings)
        }
        "toggle_simple_clock" -> {
          val settings = PlayerSettingsStore(applicationContext.playerSettingsStore)
          OverlayVisibilitySync.isSimpleClockToggleOff(settings)
        }
        "toggle_dream_clock" -> {
          val settings = PlayerSettingsStore(applicationContext.playerSettingsStore)
          OverlayVisibilitySync.isDreamClockToggleOff(settings)
        }
        "open_launcher" -> {
          val settings = BrowserSettingsStore(applicationContext)
          // The overlay layer is closed before the launcher command is forwarded, so the two
          // happen in that order.
          OverlayLayerSplit.closeForBrowserNavigation(applicationContext)
          SidebarCommandBridge.sendSidebarCommand(
            "open_launcher",
            null,
          )
        }
        "toggle_voice_message" -> {
          val settings = PlayerSettingsStore(applicationContext.playerSettingsStore)
          OverlayVisibilitySync.isVoiceMessageToggleOff(settings)
        }
        "set_dark_mode" -> {
          val enabled =
              JSONObject(payload ?: "{}").optBoolean("enabled", false)
          DarkModeManager.getInstance(applicationContext).setDarkMode(enabled)
          // Runs after setDarkMode, so the refresh follows the stored change.
          ThemeRefresher.refresh(applicationContext)
        }
        "set_user_agent_mode" -> {
          val mode =
              JSONObject(payload ?: "{}").optInt("mode", 0).coerceIn(0, 3)
          val settings = BrowserSettingsStore(applicationContext)
          settings.setUserAgentMode(mode)
        }
        "toggle_quick_entity" -> {
          val settings = QuickEntitySettingsStore(applicationContext.quickEntitySettingsStore)
          OverlayVisibilitySync.isQuickEntityToggleOff(settings)
        }
        "set_mic_mute" -> {
          val muted =
              JSONObject(payload ?: "{}").optBoolean("muted", false)
          // Only the parsed flag is forwarded, so other keys are dropped: {"muted":true,"x":1} is
          // sent as {"muted":true}.
          SidebarCommandBridge.sendSidebarCommand(
            "set_mic_mute",
            JSONObject().put("muted", muted).toString(),
          )
        }
        "set_video_recording" -> {
          val enabled =
              JSONObject(payload ?: "{}").optBoolean("enabled", false)
          // Same re-encoding as mic mute: a missing enabled key is sent as false.
          SidebarCommandBridge.sendSidebarCommand(
            "set_video_recording",
            JSONObject().put("enabled", enabled).toString(),
          )
        }
        else -> {
          Log.w(TAG, "Unknown sidebar command: $command")
        }
      }
    } catch (e: Exception) {
      Log.e(TAG, "Failed to execute sidebar command=$command", e)
    }
  }

}
