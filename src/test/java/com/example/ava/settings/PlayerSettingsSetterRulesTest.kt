package com.example.ava.settings

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player settings' screensaver and voice fields, set as the program sets them, keep their setters' rules. */
@RunWith(RobolectricTestRunner::class)
class PlayerSettingsSetterRulesTest {
    @Test
    fun screensaverAndVoiceFieldsKeepTheirSettersRules() = runBlocking {
        val store = PlayerSettingsStore(RuntimeEnvironment.getApplication())

        // Screensaver: the portrait style is stored as a known key, the wallpaper URL trimmed, the weather entity a weather.* id or nothing.
        store.screensaverPortraitStyle.set(" magazine ")
        store.screensaverWallpaperUrl.set("  https://example.invalid/w.jpg \n")
        store.screensaverWeatherEntityId.set(" weather.home ")
        assertEquals("magazine", store.screensaverPortraitStyle.get())
        assertEquals("https://example.invalid/w.jpg", store.screensaverWallpaperUrl.get())
        assertEquals("weather.home", store.screensaverWeatherEntityId.get())
        store.screensaverPortraitStyle.set("Magazine")
        store.screensaverWeatherEntityId.set("sensor.outside")
        assertEquals("simple", store.screensaverPortraitStyle.get())
        assertEquals("", store.screensaverWeatherEntityId.get())

        // Voice: colours and the display name are trimmed; a blank mode, quality or ringtone falls back to its default.
        store.voiceWakeWord1AccentColor.set(" #FF8800 ")
        store.voiceMessageDisplayName.set("  Kitchen  ")
        store.voiceMessageReceiveMode.set("   ")
        store.voiceCallVideoQuality.set("")
        store.voiceCallRingtone.set("file:///sdcard/voice_call_ringtone.mp3")
        val s = store.get()
        assertEquals("#FF8800", s.voiceWakeWord1AccentColor)
        assertEquals("Kitchen", s.voiceMessageDisplayName)
        assertEquals("auto", s.voiceMessageReceiveMode)
        assertEquals("smooth", s.voiceCallVideoQuality)
        assertEquals("asset:///sounds/voice_call_ringtone.wav", s.voiceCallRingtone)
    }
}
