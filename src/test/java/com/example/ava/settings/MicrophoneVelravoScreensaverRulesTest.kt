package com.example.ava.settings

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the microphone, Velravo and screensaver fields' setters, set and read as the program's code does. */
@RunWith(RobolectricTestRunner::class)
class MicrophoneVelravoScreensaverRulesTest {
    @Test
    fun settersKeepTheirRules() = runBlocking<Unit> {
        val ctx = RuntimeEnvironment.getApplication()

        val mic = MicrophoneSettingsStore(ctx.microphoneSettingsStore)
        // A platform processor and its software twin exclude each other.
        mic.softwareNsEnabled.set(true)
        mic.noiseSuppressorEnabled.set(true)
        assertFalse(mic.softwareNsEnabled.get())
        mic.softwareNsEnabled.set(true)
        assertFalse(mic.noiseSuppressorEnabled.get())
        mic.acousticEchoCancelerEnabled.set(true)
        mic.softwareAecEnabled.set(true)
        assertFalse(mic.acousticEchoCancelerEnabled.get())
        mic.voicePrintUserNames.set(listOf(" Ann ", "Bo", "Cy"))
        assertEquals(listOf("Ann", "Bo"), mic.voicePrintUserNames.get())
        // Wake words belong to the active engine; a new wake word pushes the oldest of two out.
        mic.wakeWordEngine.set(WakeWordEngine.OPEN_WAKE_WORD)
        mic.wakeWords.set(listOf("hey_jarvis", "alexa"))
        mic.wakeWord.set("hey_mycroft")
        assertEquals(listOf("alexa", "hey_mycroft"), mic.get().openWakeWords)
        assertEquals(emptyList<String>(), mic.wakeWords.get())
        mic.wakeWordEngine.set(WakeWordEngine.MICRO_WAKE_WORD)
        mic.wakeWordEngine.set(WakeWordEngine.OPEN_WAKE_WORD)
        assertEquals("alexa", mic.wakeWord.get())

        // The follow mode sets the mirror flag with it; an unknown mode is none.
        val velravo = VelravoSettingsStore(ctx.velravoSettingsStore)
        velravo.volumeFollowMode.set("device_to_ha")
        assertTrue(velravo.mirrorDeviceVolumeToHa.get())
        velravo.volumeFollowMode.set("sideways")
        assertEquals("none", velravo.volumeFollowMode.get())
        assertFalse(velravo.mirrorDeviceVolumeToHa.get())

        val screensaver = ScreensaverSettingsStore(ctx)
        // Turning the Dawn slots off turns their HA slots off too.
        screensaver.enableDawnEntitySlots.set(true)
        screensaver.enableDawnEntityHaSlots.set(true)
        screensaver.enableDawnEntitySlots.set(false)
        assertFalse(screensaver.enableDawnEntityHaSlots.get())
        // Slots are four, a disallowed entity empty; the weather entity is a weather one, the wallpaper an http(s) address.
        screensaver.dawnEntitySlots.set(listOf(DawnEntitySlot(" sensor.temp "), DawnEntitySlot("lock.door")))
        assertEquals(listOf(DawnEntitySlot("sensor.temp"), DawnEntitySlot(), DawnEntitySlot(), DawnEntitySlot()), screensaver.dawnEntitySlots.get())
        screensaver.dawnWeatherEntityId.set(" weather.home ")
        assertEquals("weather.home", screensaver.dawnWeatherEntityId.get())
        screensaver.dawnWeatherEntityId.set("sensor.rain")
        assertEquals("", screensaver.dawnWeatherEntityId.get())
        screensaver.dawnWallpaperSourceUrl.set("ftp://pics")
        assertEquals("", screensaver.dawnWallpaperSourceUrl.get())

        // The stores are the JVM's: later tests start from the defaults again.
        mic.update { MicrophoneSettings() }
        velravo.update { VelravoSettings() }
        screensaver.update { ScreensaverSettings() }
    }
}
