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
}
