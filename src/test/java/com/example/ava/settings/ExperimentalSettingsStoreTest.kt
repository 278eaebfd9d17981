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
class ExperimentalSettingsStoreTest {
    /** The rules of the first commit's setters and map flows hold on the store as the program opens it. */
    @Test
    fun fieldsKeepTheirSettersRules() = runBlocking {
        val store = ExperimentalSettingsStore(RuntimeEnvironment.getApplication().experimentalSettingsStore)

        // Enabling the web console turns auto-start on and puts the cluster token on one line; disabling keeps both.
        store.clusterAccessToken.set(" ab c\n")
        store.webConsoleEnabled.set(true)
        assertTrue(store.get().webConsoleAutoStart)
        assertEquals("abc", store.clusterAccessToken.get())
        store.webConsoleEnabled.set(false)
        assertTrue(store.get().webConsoleAutoStart && !store.get().webConsoleEnabled)

        // Screen gestures off turns their categories off; on again, they stay off, their tokens kept.
        store.screenGestureEnabled.set(true)
        store.screenGestureDigitsEnabled.set(true)
        store.screenGestureSpatialEnabled.set(true)
        val tokens = store.get().screenGestureDigitTokens
        store.screenGestureEnabled.set(false)
        store.screenGestureEnabled.set(true)
        store.get().let {
            assertFalse(it.screenGestureDigitsEnabled || it.screenGestureSpatialEnabled || it.screenGestureGeometryEnabled)
            assertEquals(tokens, it.screenGestureDigitTokens)
            assertTrue(tokens.isNotEmpty())
        }

        // A camera position or mode stored under an unknown name reads as front and snapshot.
        store.update { it.copy(cameraPosition = "SIDE", cameraMode = "bogus") }
        assertEquals(CameraPosition.FRONT, store.cameraPosition.get())
        assertEquals(CameraMode.SNAPSHOT, store.cameraMode.get())
    }
}
