package app.home

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.webkit.CookieManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.sensor.widget.SmallSensorWidget
import com.example.ava.ProgramStart
import com.example.ava.R
import com.example.ava.Screens
import com.example.ava.services.DreamClockService
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.services.WebViewService
import com.example.ava.settings.browserSettingsDataStore
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.sidebarSettingsStore
import com.example.ava.ui.Navigation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widget.ServiceWidget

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

        // With the browser on, its rows show; "Clear cache" asks the browser to clear its cache.
        assertFalse("Clear cache" in Screens.texts(screen))
        runBlocking { app.browserSettingsDataStore.updateData { it.copy(enableBrowserDisplay = true, showBrowserClearCache = true, showBrowserWebConsole = true) } }
        assertTrue(Screens.runUntil { Screens.texts(screen).containsAll(listOf("Clear cache", "Web console")) })
        val cookies = CookieManager.getInstance()
        cookies.setCookie("http://127.0.0.1/", "session=1")
        Screens.click(screen, "Clear cache")
        assertTrue(Screens.runUntil { cookies.getCookie("http://127.0.0.1/") == null })

        // The browser's row (with the remote URL on) flips the browser's visible flag.
        runBlocking {
            app.sidebarSettingsStore.updateData { it.copy(showBrowser = true) }
            app.browserSettingsDataStore.updateData { it.copy(haRemoteUrlEnabled = true) }
        }
        assertTrue(Screens.runUntil { "Browser" in Screens.texts(screen) })
        Screens.click(screen, "Browser")
        assertTrue(Screens.runUntil { runBlocking { app.browserSettingsDataStore.data.first().enableBrowserVisible } })

        Screens.click(screen, "Settings")
        assertEquals("settings", Navigation.navigator.value)
    }

    @Test
    fun launcherModeShowsTheAppsAndATapLaunchesOne() {
        val app = RuntimeEnvironment.getApplication()
        val notes = ComponentName("org.example.notes", "org.example.notes.Main")
        Screens.installLauncherApp(notes, "Notes")
        runBlocking { PlayerSettingsStore(app.playerSettingsStore).update { it.copy(enableMinimalLauncher = true) } }
        try {
            Screens.startProgram()
            val screen: View = ProgramStart.activity.findViewById<ViewGroup>(android.R.id.content)!!
            assertTrue(Screens.runUntil { "Notes" in Screens.texts(screen) })
            assertFalse(app.getString(R.string.label_stop_service) in Screens.texts(screen))
            Screens.click(screen, "Notes")
            assertEquals(notes, shadowOf(ProgramStart.activity).nextStartedActivity?.component)
        } finally {
            runBlocking { PlayerSettingsStore(app.playerSettingsStore).update { it.copy(enableMinimalLauncher = false) } }
        }
    }

    @Test
    fun actionWidgetShowsTheSatellitesStateAndItsTapStopsTheService() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(ServiceWidget::class.java, R.layout.widget_ava_service)
        val sensorId = widgets.createWidget(SmallSensorWidget::class.java, R.layout.widget_ava_sensor)
        val widget = { widgets.getViewFor(widgetId) }
        val label = { widget().findViewById<TextView>(R.id.ava_action_widget_label)!!.text.toString() }
        assertEquals(app.getString(R.string.ava_tile_pill_stopped), label())

        // The widget placed before the start follows the running service.
        Screens.startProgram()
        // It follows the service's state: "Disconnected" until the satellite runs, then "Running".
        assertTrue(Screens.runUntil { label() == app.getString(R.string.ava_tile_pill_running) })
        // The same refresh draws a sensor widget as a sensor widget.
        val sensorMeta = widgets.getViewFor(sensorId).findViewById<TextView>(R.id.ava_sensor_meta)!!.text.toString()
        assertEquals(app.getString(R.string.ava_widget_sensor_tap_to_configure), sensorMeta)

        widget().findViewById<View>(R.id.ava_action_widget_root)!!.performClick()
        Screens.runUntil(1_000) { false }
        assertEquals(VoiceSatelliteService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }
}
