package app.bridge2

import com.example.ava.settings.BrowserSettings
import com.example.ava.settings.ExperimentalSettings
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.QuickEntitySettings
import com.example.ava.settings.SidebarSettings
import kotlinx.serialization.Serializable

/**
 * Snapshot of the settings groups and satellite status used by the host sidebar.
 */
@Serializable
data class HostSidebarSettingsSnapshot(
    val sidebar: SidebarSettings = SidebarSettings(),
    val player: PlayerSettings = PlayerSettings(),
    val browser: BrowserSettings = BrowserSettings.DEFAULT,
    val quickEntity: QuickEntitySettings = QuickEntitySettings(),
    val experimental: ExperimentalSettings = ExperimentalSettings.DEFAULT,
    val microphone: MicrophoneSettings = MicrophoneSettings(),
    val satelliteStarted: Boolean = false,
    val satelliteStatusText: String = "",
    val voiceChannelEnabled: Boolean = true,
    val darkMode: Boolean = false,
    val videoRecordingEnabled: Boolean = false,
)
