package app.bridge2

import com.example.ava.settings.DarkModeManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host sidebar's commands through SidebarCommandExecutor and the bridge's broadcast. */
@RunWith(RobolectricTestRunner::class)
class SidebarCommandTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun micMuteIsForwardedWithOnlyItsFlagAndDarkModeRefreshesTheBrowser() {
        // The host assigns the bridge its context as it starts.
        SidebarCommandBridge.appContext = app
        runBlocking { SidebarCommandExecutor.execute(app, "set_mic_mute", """{"muted":true,"extra":1}""") }
        val sent = shadowOf(app).broadcastIntents.last()
        assertEquals("com.example.ava.action.SIDEBAR_COMMAND", sent.action)
        assertEquals("com.example.ava", sent.`package`)
        assertEquals("set_mic_mute", sent.getStringExtra("sidebar_command"))
        assertEquals("""{"muted":true}""", sent.getStringExtra("sidebar_command_payload"))

        runBlocking { SidebarCommandExecutor.execute(app, "set_dark_mode", """{"enabled":true}""") }
        assertTrue(DarkModeManager.getInstance(app).isDarkMode)
        assertEquals("com.example.ava.gecko.action.REFRESH_DARK_MODE", shadowOf(app).broadcastIntents.last().action)
    }
}
