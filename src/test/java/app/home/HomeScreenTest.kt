package app.home

import android.view.View
import android.view.ViewGroup
import com.example.ava.ProgramStart
import com.example.ava.Screens
import com.example.ava.services.DreamClockService
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.sidebarSettingsStore
import com.example.ava.ui.Navigation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @After
    fun tearDown() = Screens.destroyServices()

    @Test
    fun sidebarShowsItsItemsAndAnItemOpensItsTarget() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            app.sidebarSettingsStore.updateData { it.copy(enableSidebar = true, showDreamClock = true, showSimpleClock = true) }
            PlayerSettingsStore(app.playerSettingsStore).update { it.copy(enableDreamClock = true) }
        }
        Screens.startProgram()
        val screen: View = ProgramStart.activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(Screens.runUntil { "Dream clock" in Screens.texts(screen) })
        // The simple clock's row needs its feature enabled too.
        assertFalse("Simple clock" in Screens.texts(screen))
        assertFalse(DreamClockService.isOverlayShowing())

        Screens.click(screen, "Dream clock")
        assertTrue(Screens.runUntil { DreamClockService.isOverlayShowing() })

        Screens.click(screen, "Settings")
        assertEquals("settings", Navigation.navigator.value)
    }
}
