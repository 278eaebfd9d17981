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
        val bluetooth = ctx.getSharedPreferences("bluetooth_settings", 0)
        bluetooth.edit().putBoolean("detect_enabled", true).putInt("away_delay_seconds", 8).commit()

        val backup = AvaSettingsApplier.export(ctx, AvaSettingsApplier.allStoreKeys)
        assertFalse(backup.contains("secret"))

        ha.update { it.copy(serverUrl = "http://127.0.0.1:9999", accessToken = "newer") }
        mic.muted.set(false)
        bluetooth.edit().clear().commit()
        val written = AvaSettingsApplier.restore(ctx, backup, setOf("ha", "microphone", "bluetooth"))

        assertEquals(listOf("microphone", "ha", "bluetooth").sorted(), written.sorted())
        // Bluetooth presence's preferences are a section of the backup too.
        assertTrue(bluetooth.getBoolean("detect_enabled", false))
        assertEquals(8, bluetooth.getInt("away_delay_seconds", 0))
        assertEquals("http://127.0.0.1:8123", ha.get().serverUrl)
        assertEquals("newer", ha.get().accessToken)
        assertTrue(mic.get().muted)
        assertTrue(runCatching { AvaSettingsApplier.restore(ctx, "{\"version\":9}", setOf("ha")) }.isFailure)
    }

    /** Each restored field goes through its store's setter: a backup with both echo cancelers on restores one of them. */
    @Test
    fun restoredFieldsKeepTheirSettersRules() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val backup = """{"version":1,"stores":{"microphone":{"acousticEchoCancelerEnabled":true,"softwareAecEnabled":true}}}"""
        AvaSettingsApplier.restore(ctx, backup, setOf("microphone"))
        val mic = MicrophoneSettingsStore(ctx.microphoneSettingsStore).get()
        assertFalse(mic.acousticEchoCancelerEnabled && mic.softwareAecEnabled)
    }

    /** A fresh install's own backup (its browser power mode never chosen, so null) restores whole. */
    @Test
    fun aFreshInstallsBackupRestoresWhole() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val backup = AvaSettingsApplier.export(ctx, AvaSettingsApplier.allStoreKeys)
        assertEquals(AvaSettingsApplier.allStoreKeys.toList(), AvaSettingsApplier.restore(ctx, backup, AvaSettingsApplier.allStoreKeys))
    }
}
