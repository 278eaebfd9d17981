package com.example.ava.settings

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerSettingsRulesTest {
    /** The player store's fields as the program sets them: each write keeps its setter's rule, each read sees it. */
    @Test
    fun playerFieldsKeepTheirSettersRules() = runBlocking {
        val store = PlayerSettingsStore(RuntimeEnvironment.getApplication())

        store.appWindowPackages.set(listOf("b.app", "a.app", "b.app"))
        store.minimalLauncherVisiblePackages.set(listOf("z", "y", "z"))
        store.dreamClockTimerEntityId.set("  timer.kitchen ")
        store.minimalLauncherWallpaperUri.set(" content://wall ")
        store.minimalLauncherWallpaperMode.set("slideshow")
        store.dreamClockFace.set("no such face")
        assertEquals(listOf("a.app", "b.app"), store.appWindowPackages.first())
        assertEquals(listOf("y", "z"), store.minimalLauncherVisiblePackages.first())
        assertEquals("timer.kitchen", store.dreamClockTimerEntityId.first())
        assertEquals("content://wall", store.minimalLauncherWallpaperUri.first())
        assertEquals("", store.minimalLauncherWallpaperMode.first())
        assertEquals(DreamClockFace.DIGITAL.storageKey, store.dreamClockFace.first())

        // Turning the eq mini player off forgets its window's position and size.
        store.update { it.copy(eqDebugX = 40f, eqDebugY = 60f, lastWindowW = 300, lastWindowH = 200) }
        store.enableEqMiniPlayer.set(true)
        assertEquals(300, store.get().lastWindowW)
        store.enableEqMiniPlayer.set(false)
        with(store.get()) { assertEquals(listOf(-1f, -1f), listOf(eqDebugX, eqDebugY)); assertEquals(listOf(-1, -1), listOf(lastWindowW, lastWindowH)) }

        // With no source of a cover left, the vinyl cover display goes off.
        store.update { it.copy(enableVelravoVinylCover = true, enableVinylCoverDisplay = true) }
        store.enableVelravoVinylCover.set(false)
        assertFalse(store.enableVinylCoverDisplay.first())
    }

    /** The screensaver and voice fields, set as the program sets them, keep their setters' rules. */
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
