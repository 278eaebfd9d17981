package com.example.ava.settings

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun corruptFileGivesDefaultsAndIsQuarantinedThenChangesPersist() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val quarantine = File(ctx.cacheDir, "quarantine-test").also { SettingsQuarantine.directory = it }
        val file = File(ctx.filesDir, "datastore/microphone_settings.json")
        file.parentFile!!.mkdirs()
        file.writeText("{ not json")

        val store = MicrophoneSettingsStore(ctx.microphoneSettingsStore)
        assertEquals(MicrophoneSettings(), store.get())
        assertTrue(quarantine.listFiles()!!.any { it.readText() == "{ not json" })

        store.muted.set(true)
        store.wakeWordEngine.set(WakeWordEngine.OPEN_WAKE_WORD)
        val reread = MicrophoneSettingsStore(ctx.microphoneSettingsStore).get()
        assertTrue(reread.muted)
        assertEquals(WakeWordEngine.OPEN_WAKE_WORD, reread.wakeWordEngine)
        assertTrue(file.readText().contains("OPEN_WAKE_WORD"))
    }
}
