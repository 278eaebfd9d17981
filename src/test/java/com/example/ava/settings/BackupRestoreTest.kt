package com.example.ava.settings

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    @Test
    fun restoreBringsBackStoresAndKeepsTheTokenOutOfTheBackup() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val ha = HaSettingsStore(ctx.haSettingsStore)
        val mic = MicrophoneSettingsStore(ctx.microphoneSettingsStore)
        ha.update { it.copy(serverUrl = "http://127.0.0.1:8123", accessToken = "secret") }
        mic.muted.set(true)

        val backup = AvaSettingsApplier.export(ctx, AvaSettingsApplier.allStoreKeys)
        assertFalse(backup.contains("secret"))

        ha.update { it.copy(serverUrl = "http://127.0.0.1:9999", accessToken = "newer") }
        mic.muted.set(false)
        val written = AvaSettingsApplier.restore(ctx, backup, setOf("ha", "microphone"))

        assertEquals(listOf("microphone", "ha").sorted(), written.sorted())
        assertEquals("http://127.0.0.1:8123", ha.get().serverUrl)
        assertEquals("newer", ha.get().accessToken)
        assertTrue(mic.get().muted)
        assertTrue(runCatching { AvaSettingsApplier.restore(ctx, "{\"version\":9}", setOf("ha")) }.isFailure)
    }
}
