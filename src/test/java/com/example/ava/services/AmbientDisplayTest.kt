package com.example.ava.services

import android.app.AlarmManager
import android.content.ComponentName
import com.example.esphomeproto.api.DateTimeCommandRequest
import com.example.esphomeproto.api.DateTimeStateResponse
import com.example.esphomeproto.api.ListEntitiesDateTimeResponse
import com.example.esphomeproto.api.ListEntitiesDoneResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesSelectResponse
import com.example.esphomeproto.api.PingRequest
import com.example.esphomeproto.api.PingResponse
import com.example.esphomeproto.api.SelectCommandRequest
import com.example.esphomeproto.api.SubscribeStatesRequest
import org.robolectric.shadows.ShadowSettings
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.ava.work.Connected
import app.ava.work.HaManager
import app.icons.ActivityRunnable
import app.icons.OverlayTracker
import app.raldaria.RaldaRia
import app.raldaria.RaldaRiaStore
import app.raldaria.RaldaRiaType
import app.sensor.widget.SensorWidgetConfigActivity
import app.sensor.widget.CompactSensorWidget
import app.sensor.widget.LargeSensorWidget
import app.sensor.widget.SmallSensorWidget
import com.example.ava.R
import com.example.ava.ProgramStart
import com.example.ava.Screens
import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.DreamClockFace
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.QuickEntitySlot
import com.example.ava.settings.ScreensaverSettingsStore
import com.example.ava.settings.haSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import com.example.ava.ui.SystemBarsHelper
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.HaServerStandIn

/** The ambient display from the program's start: screensaver, dream clock, weather, quick entities, alarms, widgets. */
@RunWith(RobolectricTestRunner::class)
class AmbientDisplayTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Home Assistant on loopback, one for the class: the app's HA client keeps one address in every test. */
    companion object {
        private val ha by lazy { HaServerStandIn(0, "token") }
    }

    @Before
    fun pointAtHomeAssistant() {
        // The alarm list and the other Compose overlays recompose only if no earlier test left Compose's dispatcher waiting.
        ProgramStart.wakeComposeDispatcher()
        runBlocking {
            HaSettingsStore(app.haSettingsStore).update {
                it.copy(serverUrl = ha.baseUrl(), accessToken = "token", wsCallServiceEnabled = true, liveStateEnabled = true)
            }
        }
    }

    @After
    fun tearDown() {
        Screens.destroyServices()
        HaManager.instance = null
        HaManager.emptyBackfillFlow.value = null
    }

    private fun player(change: (PlayerSettings) -> PlayerSettings) = runBlocking { PlayerSettingsStore(app.playerSettingsStore).update(change) }

    private fun texts(view: View?): List<String> =
        if (view == null) emptyList() else collectTexts(view)

    private fun collectTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { collectTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun screensaverShowsAfterTheIdleTimeAndATouchDismissesIt() {
        runBlocking { ScreensaverSettingsStore(app).timeoutSeconds.set(30) }
        player { it.copy(enableScreensaver = true, enableScreensaverVisible = true) }
        Screens.startProgram()
        assertTrue(Screens.runUntil { ScreensaverService.isRunning() })
        Screens.runUntil(2_000) { false }
        assertFalse(ScreensaverService.isOverlayShowing())

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(Screens.runUntil { ScreensaverService.isOverlayShowing() })
        val face = Screens.window<ScreensaverView>()!!
        val now = SystemClock.uptimeMillis()
        face.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertTrue(Screens.runUntil { !ScreensaverService.isOverlayShowing() })
        assertTrue(Screens.runUntil { Screens.windows().none { it is ScreensaverView } })
    }

    @Test
    fun theSmartAlwaysOnMaskDimsTheFaceAfterItsTimeoutAndClearsWhenTurnedOff() {
        runBlocking { ScreensaverSettingsStore(app).timeoutSeconds.set(30) }
        player { it.copy(enableScreensaver = true, enableScreensaverVisible = true, smartPowerSavingAodEnabled = true, smartPowerSavingAodTimeoutSeconds = 10, smartPowerSavingAodMaskPercent = 35) }
        try {
            Screens.startProgram()
            assertTrue(Screens.runUntil { ScreensaverService.isRunning() })
            Screens.runUntil(2_000) { false }
            val looper = shadowOf(android.os.Looper.getMainLooper())
            looper.idleFor(Duration.ofSeconds(30))
            assertTrue(Screens.runUntil { ScreensaverService.isOverlayShowing() })
            val host = Screens.window<ScreensaverView>()!!.parent as android.view.ViewGroup
            val mask = { (0 until host.childCount).map { host.getChildAt(it) }.firstOrNull { it !is ScreensaverView } }
            assertTrue(Screens.runUntil { host.visibility == View.VISIBLE })
            looper.idleFor(Duration.ofSeconds(8))
            assertEquals(null, mask())
            looper.idleFor(Duration.ofSeconds(3))
            assertTrue(Screens.runUntil { mask()?.alpha == 0.35f })

            player { it.copy(smartPowerSavingAodEnabled = false) }
            assertTrue(Screens.runUntil { mask() == null })
            assertTrue(ScreensaverService.isOverlayShowing())
        } finally {
            player { it.copy(smartPowerSavingAodEnabled = false) }
        }
    }

    @Test
    fun theDawnWallpaperPageIsTheScreensaverWhileEnabled() {
        runBlocking { ScreensaverSettingsStore(app).update { it.copy(timeoutSeconds = 30, dawnWallpaperEnabled = true) } }
        player { it.copy(enableScreensaver = true, enableScreensaverVisible = true) }
        // The settings store outlives the test in this JVM.
        try {
            Screens.startProgram()
            assertTrue(Screens.runUntil { ScreensaverService.isRunning() })
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            // The idle wait may start only once the settings are read, after the clock moved on: up to another 30 s.
            assertTrue(Screens.runUntil(45_000) { ScreensaverWebViewService.isOverlayShowing() })
            assertFalse(ScreensaverService.isOverlayShowing())
            val page = Screens.window<android.webkit.WebView>()!!
            assertEquals("file:///android_asset/dawn_wallpaper.html", shadowOf(page).lastLoadedUrl)
            assertTrue(app.assets.open("dawn_wallpaper.html").use { String(it.readBytes()) }.contains("window.avaDawn"))

            val now = SystemClock.uptimeMillis()
            page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            assertTrue(Screens.runUntil { Screens.windows().none { Screens.find(it, android.webkit.WebView::class.java) != null } })
            // The idle wait starts again: the page comes back after the next idle time.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            assertTrue(Screens.runUntil(45_000) { ScreensaverWebViewService.isOverlayShowing() })
        } finally {
            runBlocking { ScreensaverSettingsStore(app).dawnWallpaperEnabled.set(false) }
        }
    }

    @Test
    fun dreamClockShowsTheTimeAndAnHaTimersRemainingTime() {
        val server = ha
        val end = Instant.ofEpochMilli(System.currentTimeMillis() + 300_000).toString()
        server.putState("timer.kitchen", "active", JSONObject().put("remaining", "0:05:00").put("finishes_at", end))
        player { it.copy(enableDreamClock = true, enableDreamClockVisible = true, dreamClockTimerEntityId = "timer.kitchen") }
        Screens.startProgram()
        assertTrue(Screens.runUntil { DreamClockService.isOverlayShowing() })
        assertTrue(Screens.runUntil { Screens.window<DreamClockView>()?.timerText?.matches(Regex("[45]:\\d\\d")) == true })

        server.putState("timer.kitchen", "idle", JSONObject())
        assertTrue(Screens.runUntil { Screens.window<DreamClockView>()?.timerText == null })
        // The shown clock follows its settings: the flip face, with the seconds.
        player { it.copy(dreamClockFlipShowSeconds = true, dreamClockFace = "flip") }
        assertTrue(Screens.runUntil { Screens.window<DreamClockView>()?.let { it.showSeconds && it.face == DreamClockFace.FLIP } == true })
        // Put away, it fades out and its view is left gone, at full alpha for the next show, which brings it back.
        player { it.copy(enableDreamClockVisible = false) }
        assertTrue(Screens.runUntil { Screens.window<DreamClockView>()?.let { it.visibility == View.GONE && it.alpha == 1f } == true })
        assertFalse(DreamClockService.isOverlayShowing())
        player { it.copy(enableDreamClockVisible = true) }
        assertTrue(Screens.runUntil { DreamClockService.isOverlayShowing() && Screens.window<DreamClockView>()?.visibility == View.VISIBLE })
        // A touch puts it away, and its visible setting goes off.
        Screens.window<DreamClockView>()!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertTrue(Screens.runUntil { !DreamClockService.isOverlayShowing() && !runBlocking { PlayerSettingsStore(app.playerSettingsStore).get() }.enableDreamClockVisible })
    }

    @Test
    fun weatherFromHaAppearsInTheWeatherOverlay() {
        val server = ha
        server.putState(
            "weather.home", "rainy",
            JSONObject().put("temperature", 18).put("temperature_unit", "°C").put("humidity", 80).put("friendly_name", "Springfield"),
        )
        player { it.copy(haWeatherEntity = "weather.home", enableWeatherOverlay = true, enableWeatherOverlayVisible = true) }
        Screens.startProgram()
        assertTrue(Screens.runUntil { WeatherOverlayService.isOverlayShowing() })
        assertTrue(Screens.runUntil { texts(Screens.window<WeatherOverlayView>()).any { it.startsWith("18°C") } })
        assertTrue(Screens.runUntil { texts(Screens.window<WeatherOverlayView>()).contains("Springfield") })
    }

    @Test
    fun quickEntityShowsItsStateAndTogglesItThroughHa() {
        val server = ha
        server.putState("light.kitchen", "off", null)
        runBlocking {
            QuickEntitySettingsStore(app.quickEntitySettingsStore).update {
                it.copy(enableQuickEntity = true, enableQuickEntityDisplay = true, slots = listOf(QuickEntitySlot(entityId = "light.kitchen", label = "Kitchen")))
            }
        }
        Screens.startProgram()
        val tile = { Screens.window<QuickEntityOverlayView>()?.let { Screens.find(it, TextView::class.java) } }
        assertTrue(Screens.runUntil { tile()?.text?.toString() == "Kitchen\noff" })

        tile()!!.performClick()
        assertTrue(Screens.runUntil { server.states["light.kitchen"]!!.optString("state") == "on" })
        assertTrue(Screens.runUntil { tile()?.text?.toString() == "Kitchen\non" })

        // An entity that HA removes reads unavailable.
        server.removeState("light.kitchen")
        assertTrue(Screens.runUntil { tile()?.text?.toString() == "Kitchen\nunavailable" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun quickEntityCameraTileShowsTheCamerasPictureThenPlaysItsStream() {
        val picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        ha.cameraImages["camera.porch"] = java.io.ByteArrayOutputStream().also { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        ha.putState("camera.porch", "idle", null)
        runBlocking {
            QuickEntitySettingsStore(app.quickEntitySettingsStore).update {
                it.copy(enableQuickEntity = true, enableQuickEntityDisplay = true, slots = listOf(QuickEntitySlot(entityId = "camera.porch", label = "Porch")))
            }
        }
        Screens.startProgram()
        val camera = { Screens.window<QuickEntityOverlayView>()?.cameras?.get("camera.porch") }
        val shown = { (camera()?.image?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap }
        assertTrue(Screens.runUntil { shown() != null })
        assertEquals(android.graphics.Color.RED, shown()!!.getPixel(4, 4))

        // A tap plays HA's live stream of the camera in the tile.
        camera()!!.view.performClick()
        assertTrue(Screens.runUntil { ha.received.any { it.startsWith("GET /api/hls/camera.porch/master_playlist.m3u8") } })
        assertEquals(ha.baseUrl() + "/api/hls/camera.porch/master_playlist.m3u8", camera()!!.hls.streamUrl)
        assertEquals(View.VISIBLE, camera()!!.video.visibility)
        camera()!!.view.performClick()
        assertTrue(Screens.runUntil { camera()!!.hls.player == null && !camera()!!.streaming })
    }

    /** Places a [provider] widget while the program runs and chooses [entityId] on its configuration screen. */
    private fun placeSensorWidget(provider: Class<out android.appwidget.AppWidgetProvider>, entityId: String): Int {
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider, R.layout.widget_ava_sensor)
        val configure = Intent(app, SensorWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val config = Robolectric.buildActivity(SensorWidgetConfigActivity::class.java, configure).setup().get()
        Screens.find(config.window.decorView, EditText::class.java)!!.setText(entityId)
        Screens.find(config.window.decorView, Button::class.java)!!.performClick()
        assertTrue(config.isFinishing)
        return widgetId
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sensorWidgetShowsAnHaSensorsValue() {
        ha.putState("sensor.temperature", "21.5", JSONObject().put("unit_of_measurement", "°C"))
        Screens.startProgram()
        assertTrue(Screens.runUntil { HaManager.instance?.connectionState?.value is Connected })
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = placeSensorWidget(SmallSensorWidget::class.java, "sensor.temperature")

        val value = { widgets.getViewFor(widgetId).findViewById<TextView>(R.id.ava_sensor_value)!!.text.toString() }
        assertTrue(Screens.runUntil { value() == "21.5" })
        ha.putState("sensor.temperature", "22.0", null)
        assertTrue(Screens.runUntil { value() == "22.0" })
        // Unavailable, it shows its pill, whose text stays readable on the pill's colour.
        ha.putState("sensor.temperature", "unavailable", null)
        val pill = { widgets.getViewFor(widgetId).findViewById<View>(R.id.ava_sensor_pill)!! }
        assertTrue(Screens.runUntil { pill().visibility == View.VISIBLE })
        val text = pill().findViewById<TextView>(R.id.ava_sensor_pill_text)!!
        assertEquals(app.getString(R.string.ava_widget_sensor_offline), text.text.toString())
        val background = (pill().background as android.graphics.drawable.BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue("text %08x on %08x".format(text.currentTextColor, background), androidx.core.graphics.ColorUtils.calculateContrast(text.currentTextColor, background) >= 4.5)

        // An on/off sensor's states, off, on and off, are drawn as steps: the line lies in the top and the bottom quarter.
        ha.putState("binary_sensor.porch_motion", "off", JSONObject().put("device_class", "motion"))
        val motionId = placeSensorWidget(CompactSensorWidget::class.java, "binary_sensor.porch_motion")
        val motion = { id: Int -> widgets.getViewFor(motionId).findViewById<View>(id)!! }
        val shown = { state: Int -> (motion(R.id.ava_sensor_value) as TextView).text.toString() == app.getString(state) }
        assertTrue(Screens.runUntil { shown(R.string.ava_widget_sensor_state_off) })
        ha.putState("binary_sensor.porch_motion", "on", null)
        assertTrue(Screens.runUntil { shown(R.string.ava_widget_sensor_state_on) })
        ha.putState("binary_sensor.porch_motion", "off", null)
        assertTrue(Screens.runUntil { shown(R.string.ava_widget_sensor_state_off) && motion(R.id.ava_sensor_wave).visibility == View.VISIBLE })
        val wave = ((motion(R.id.ava_sensor_wave) as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val rows = (0 until wave.height).filter { y -> (0 until wave.width).any { x -> wave.getPixel(x, y) != 0 } }
        assertTrue(rows.first() < wave.height / 4 && rows.last() > wave.height * 3 / 4)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachSensorWidgetSizeShowsItsEntityAndItsSamplesWithoutTheLiveSubscription() {
        runBlocking { HaSettingsStore(app.haSettingsStore).update { it.copy(liveStateEnabled = false, historyBackfillEnabled = true) } }
        val attributes = JSONObject().put("unit_of_measurement", "%").put("friendly_name", "Hallway humidity").put("device_class", "humidity")
        for (value in listOf("40", "47", "45")) ha.putState("sensor.hallway_humidity", value, attributes)
        Screens.startProgram()
        assertTrue(Screens.runUntil { HaManager.instance?.connectionState?.value is Connected })
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val ids = listOf(SmallSensorWidget::class.java, CompactSensorWidget::class.java, LargeSensorWidget::class.java)
            .map { placeSensorWidget(it, "sensor.hallway_humidity") }
        val view = { widgetId: Int, id: Int -> widgets.getViewFor(widgetId).findViewById<View>(id)!! }
        val wave = { widgetId: Int -> ((view(widgetId, R.id.ava_sensor_wave) as android.widget.ImageView).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap }
        assertTrue(Screens.runUntil { ids.all { wave(it) != null } })
        for (widgetId in ids) {
            assertEquals("45", (view(widgetId, R.id.ava_sensor_value) as TextView).text.toString())
            assertEquals("Hallway humidity", (view(widgetId, R.id.ava_sensor_name) as TextView).text.toString())
            // The three samples are drawn: the line's pixels lie at three heights at least.
            val bitmap = wave(widgetId)!!
            val rows = (0 until bitmap.height).filter { y -> (0 until bitmap.width).any { x -> bitmap.getPixel(x, y) != 0 } }
            assertTrue(rows.size > 3)
        }
        assertEquals(View.GONE, view(ids[0], R.id.ava_sensor_meta).visibility)
        assertEquals("sensor.hallway_humidity", (view(ids[2], R.id.ava_sensor_meta) as TextView).text.toString())
        assertTrue(wave(ids[2])!!.height > wave(ids[1])!!.height && wave(ids[1])!!.height > wave(ids[0])!!.height)
    }

    @Test
    fun clockAlarmAMinuteAheadFiresShowsItsAlertAndIsDismissed() {
        Screens.startProgram()
        // The device's alarm sound (one second long), at an audible volume.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
            org.robolectric.shadows.util.DataSource.toDataSource(app, android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM)),
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0),
        )
        app.getSystemService(android.media.AudioManager::class.java)!!.setStreamVolume(android.media.AudioManager.STREAM_ALARM, 5, 0)
        // The alarm is due at the start of the next minute, so it is set clear of a minute's end.
        while (Calendar.getInstance().get(Calendar.SECOND) >= 58) Thread.sleep(100)
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 1) }
        RaldaRiaStore.saveAlert(
            app,
            RaldaRia("wake", RaldaRiaType.ALARM, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), "Wake up", true, 0L),
        )
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..60_000)
        assertFalse(RaldaRiaOverlayService.isOverlayShowing())

        alarm.operation!!.send()
        assertTrue(Screens.runUntil { RaldaRiaOverlayService.isOverlayShowing() })
        val overlay = Screens.windows().first { "Close" in Screens.texts(it) }
        assertTrue("Wake up" in Screens.texts(overlay))
        // It rings on, past the sound's length, until its card is closed.
        val ringtone = RaldaRiaOverlayService::class.java.getDeclaredField("ringtone").apply { isAccessible = true }.get(RaldaRiaOverlayService.instance) as android.media.Ringtone
        Screens.runUntil(3000) { false }
        assertTrue(ringtone.isPlaying)

        Screens.click(overlay, "Close")
        assertTrue(Screens.runUntil { !RaldaRiaOverlayService.isOverlayShowing() })
        assertFalse(ringtone.isPlaying)
    }

    @Test
    fun anAlarmAndAReminderAreCreatedListedRungAndDeletedOnTheAlarmList() {
        Screens.startProgram()
        RaldaRiaOverlayService.show(app)
        assertTrue(Screens.runUntil { RaldaRiaOverlayService.isOverlayShowing() })
        val list = { Screens.windows().first { "No alarms or reminders" in Screens.texts(it) || "Reminder" in Screens.texts(it) } }
        Screens.click(list(), "Alarm")
        assertTrue(Screens.runUntil { RaldaRiaStore.loadAlerts(app).size == 1 })
        Screens.click(list(), "Reminder")
        assertTrue(Screens.runUntil { RaldaRiaStore.loadAlerts(app).size == 2 })
        val alerts = RaldaRiaStore.loadAlerts(app)
        assertEquals(setOf(RaldaRiaType.ALARM, RaldaRiaType.REMINDER), alerts.map { it.kind }.toSet())
        assertTrue(Screens.runUntil { Screens.texts(list()).count { it == alerts[0].timeLabel } == 2 })
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertEquals(2, alarms.scheduledAlarms.size)

        // The reminder rings; its card closes it.
        val reminder = alerts.single { it.kind == RaldaRiaType.REMINDER }
        alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getStringExtra("clock_alert_id") == reminder.id }.operation!!.send()
        assertTrue(Screens.runUntil { Screens.windows().any { "Ringing" in Screens.texts(it) } })
        Screens.click(Screens.windows().first { "Ringing" in Screens.texts(it) }, "Close")
        assertTrue(Screens.runUntil { !RaldaRiaOverlayService.isOverlayShowing() })

        // Deleted from the list (a second tap confirms), the alarm is no longer armed.
        RaldaRiaOverlayService.show(app)
        assertTrue(Screens.runUntil { RaldaRiaOverlayService.isOverlayShowing() && alerts[0].timeLabel in Screens.texts(list()) })
        Screens.click(list(), alerts[0].timeLabel)
        assertTrue(Screens.runUntil { "Delete" in Screens.texts(list()) })
        Screens.click(list(), "Delete")
        assertTrue(Screens.runUntil { "Tap again to delete" in Screens.texts(list()) })
        Screens.click(list(), "Tap again to delete")
        assertTrue(Screens.runUntil { RaldaRiaStore.loadAlerts(app).size == 1 })
        val kept = RaldaRiaStore.loadAlerts(app).single()
        assertEquals(listOf(kept.id), alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("clock_alert_id") })
        RaldaRiaStore.deleteAlert(app, kept.id)
    }

    /** Home Assistant reads the soonest alert's time from the device API's date/time entity and sets it; a deleted alert leaves none. */
    @Test
    fun homeAssistantReadsAndSetsTheSoonestAlertsTime() {
        Screens.startProgram()
        val alert = RaldaRiaStore.saveAlert(app, RaldaRia("wake", RaldaRiaType.ALARM, 7, 30, "Wake up", true, 0L))
        val later = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 3); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val set = java.util.concurrent.atomic.AtomicBoolean()
        val pool = java.util.concurrent.Executors.newSingleThreadExecutor()
        val states = pool.submit(java.util.concurrent.Callable {
            com.example.ava.ProgramStart.connected(VoiceSatelliteService.instance!!.deviceServer!!.port).use { client ->
                client.send(ListEntitiesRequest.getDefaultInstance())
                val key = client.readUntil(ListEntitiesDoneResponse::class.java).filterIsInstance<ListEntitiesDateTimeResponse>()
                    .single { it.objectId == "next_alert" }.key
                client.send(SubscribeStatesRequest.getDefaultInstance())
                fun until(matches: (DateTimeStateResponse) -> Boolean) =
                    generateSequence { client.read() }.filterIsInstance<DateTimeStateResponse>().first { it.key == key && matches(it) }
                val shown = until { !it.missingState }
                client.send(DateTimeCommandRequest.newBuilder().setKey(key).setEpochSeconds((later.timeInMillis / 1000).toInt()).build())
                until { it.epochSeconds.toLong() == later.timeInMillis / 1000 }
                set.set(true)
                listOf(shown.epochSeconds.toLong(), until { it.missingState }.epochSeconds.toLong())
            }
        })
        assertTrue(Screens.runUntil { set.get() })
        val moved = RaldaRiaStore.findById(app, "wake")!!
        assertEquals(listOf(later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE), "Wake up"), listOf(moved.hour, moved.minute, moved.label))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertTrue(Screens.runUntil { alarms.scheduledAlarms.map { it.triggerAtTime } == listOf(later.timeInMillis) })
        RaldaRiaStore.deleteAlert(app, "wake")
        assertTrue(Screens.runUntil { states.isDone })
        pool.shutdownNow()
        assertEquals(listOf(alert.nextAtMillis / 1000, 0L), states.get())
    }

    /** Home Assistant picks an option of the launcher's app select over the device API; it answers once the command is handled. */
    private fun selectLauncherOption(option: String): List<String> {
        val pool = java.util.concurrent.Executors.newSingleThreadExecutor()
        val sent = pool.submit(java.util.concurrent.Callable {
            com.example.ava.ProgramStart.connected(VoiceSatelliteService.instance!!.deviceServer!!.port).use { client ->
                client.send(ListEntitiesRequest.getDefaultInstance())
                val select = client.readUntil(ListEntitiesDoneResponse::class.java).filterIsInstance<ListEntitiesSelectResponse>()
                    .single { it.objectId == "minimal_launcher_app" }
                client.send(SelectCommandRequest.newBuilder().setKey(select.key).setState(option).build())
                client.send(PingRequest.getDefaultInstance())
                client.readUntil(PingResponse::class.java)
                select.optionsList
            }
        })
        assertTrue(Screens.runUntil { sent.isDone })
        pool.shutdownNow()
        return sent.get()
    }

    @Test
    fun aFloatingAppWindowOpensAndCloses() {
        val notes = ComponentName("org.example.notes", "org.example.notes.Main")
        Screens.installLauncherApp(notes, "Notes")
        ShadowSettings.setCanDrawOverlays(true)
        player { it.copy(enableMinimalLauncherHaDisplay = true, appWindowPackages = listOf("org.example.notes")) }
        Screens.startProgram()
        val window = { Screens.windows().firstOrNull { "Notes" in texts(it) } }

        val options = selectLauncherOption("Open Notes in a window")
        assertTrue(options.containsAll(listOf("Notes", "Open Notes in a window", "Close the Notes window")))
        assertTrue(Screens.runUntil { window() != null })
        // The window's own close button.
        fun views(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        views(window()!!).last { it is android.widget.ImageView && it.hasOnClickListeners() }.performClick()
        assertTrue(Screens.runUntil { window() == null })
        // Its size and place are kept for the next time the app opens in a window.
        assertTrue(app.getSharedPreferences("app_window_geometry", 0).all.keys.any { it.startsWith("w_org.example.notes_") })

        selectLauncherOption("Open Notes in a window")
        assertTrue(Screens.runUntil { window() != null })
        selectLauncherOption("Close the Notes window")
        assertTrue(Screens.runUntil { window() == null })

        // The app's own option launches it; without the overlay permission its window option launches it too.
        val launched = { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component == notes } }
        launched()
        selectLauncherOption("Notes")
        assertTrue(launched())
        ShadowSettings.setCanDrawOverlays(false)
        selectLauncherOption("Open Notes in a window")
        assertTrue(launched())
        assertTrue(window() == null)
    }

    @Test
    fun anAppWindowIsDraggedSizedAndPassesTouchesToItsApp() {
        Screens.installLauncherApp(ComponentName("org.example.notes", "org.example.notes.Main"), "Notes")
        ShadowSettings.setCanDrawOverlays(true)
        player { it.copy(enableMinimalLauncherHaDisplay = true, appWindowPackages = listOf("org.example.notes")) }
        Screens.startProgram()
        selectLauncherOption("Open Notes in a window")
        assertTrue(Screens.runUntil { Screens.windows().any { "Notes" in texts(it) } })
        val root = Screens.windows().first { "Notes" in texts(it) }
        val params = root.layoutParams as android.view.WindowManager.LayoutParams
        fun gesture(view: View, dx: Float, dy: Float) {
            for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 5f, 5f), Triple(MotionEvent.ACTION_MOVE, 5f + dx, 5f + dy), Triple(MotionEvent.ACTION_UP, 5f + dx, 5f + dy))) {
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
            Screens.runUntil(100) { false }
        }
        // The title bar drags the window.
        val title = Screens.find(root, TextView::class.java)!!.parent as View
        val (x, y) = params.x to params.y
        gesture(title, 60f, 40f)
        assertEquals(x + 60 to y + 40, params.x to params.y)
        // The app runs on its display at the picture's size (its surface handed over, as the system does).
        val picture = Screens.find(root, android.view.TextureView::class.java)!!
        val (dw, dh) = picture.width to picture.height
        picture.surfaceTextureListener!!.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(false), dw, dh)
        // The corner handle sizes it, not below 240 px a side; the new size is kept.
        val handle = Screens.windows().flatMap { views(it) }.single { it.contentDescription == "Resize" }
        val (w, h) = params.width to params.height
        gesture(handle, 50f, -(h - 100f))
        assertEquals(w + 50 to 240, params.width to params.height)
        assertEquals(w + 50, app.getSharedPreferences("app_window_geometry", 0).all.entries.single { it.key.startsWith("w_org.example.notes_") }.value)

        // A touch on the sized picture reaches the app at the point scaled to its display.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picture.width / 2f, picture.height / 2f, 0))
        val id = app.getSystemService(android.hardware.display.DisplayManager::class.java)!!.displays.last().displayId
        val expected = "input -d $id motionevent DOWN ${dw / 2} ${dh / 2}"
        assertTrue(Screens.runUntil { org.robolectric.shadows.ShadowLog.getLogsForTag("ShizukuUtils").any { it.msg.startsWith(expected) } })
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun theOverlayEscapeHidesTheWeatherOverlayAndKeepsItHidden() {
        ha.putState("weather.home", "rainy", JSONObject().put("temperature", 18).put("temperature_unit", "°C"))
        player { it.copy(haWeatherEntity = "weather.home", enableWeatherOverlay = true, enableWeatherOverlayVisible = true) }
        Screens.startProgram()
        assertTrue(Screens.runUntil { WeatherOverlayService.isOverlayShowing() })
        // The tracker hands the showing overlays' names to the system bars (DeferredActionRunnable 19).
        OverlayTracker.scheduleRefresh(app)
        assertTrue(Screens.runUntil { "WEATHER" in SystemBarsHelper.pendingListeners })
        // The escape (DispatchRunnable 20) hides it, keeps it hidden in the settings and checks again (DismissTask).
        OverlayTracker.postOverlayUpdate(app, ActivityRunnable.WEATHER)
        assertTrue(Screens.runUntil { !WeatherOverlayService.isOverlayShowing() })
        assertTrue(Screens.runUntil { !runBlocking { PlayerSettingsStore(app.playerSettingsStore).get() }.enableWeatherOverlayVisible })
        assertTrue(Screens.runUntil { "WEATHER" !in SystemBarsHelper.pendingListeners })
    }
}
