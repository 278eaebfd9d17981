package com.example.ava.services

import android.app.Service
import android.content.pm.ActivityInfo
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.service.quicksettings.Tile
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.anim.VoiceOverlayPhase
import app.voice.PttState
import app.voice2.Listening
import app.voice2.SatelliteController
import com.example.ava.ProgramStart
import com.example.ava.R
import com.example.ava.crash.CrashGuardService
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.experimentalSettingsStore
import com.example.ava.settings.haSettingsStore
import com.example.ava.ui.views.VoiceStateOverlayView
import com.example.esphomeproto.api.HomeAssistantStateResponse
import com.example.esphomeproto.api.HomeassistantServiceResponse
import com.example.esphomeproto.api.ListEntitiesDoneResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesTextResponse
import com.example.esphomeproto.api.PingRequest
import com.example.esphomeproto.api.PingResponse
import com.example.esphomeproto.api.SubscribeHomeAssistantStateResponse
import com.example.esphomeproto.api.SubscribeHomeAssistantStatesRequest
import com.example.esphomeproto.api.TextCommandRequest
import com.example.esphomeproto.api.VoiceAssistantRequest
import com.google.protobuf.CodedOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.LyricsServerStandIn
import com.example.ava.Screens
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.example.ava.ui.views.WakeRippleView
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubs.HaDeviceApiClient
import widget.ServiceTile
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The overlay services as the program's start runs them: the satellite service asks for them, they are created here as
 * the system would, and their windows land in the WindowManager's shadow.
 */
@RunWith(RobolectricTestRunner::class)
class OverlayServicesTest {
    private var program: ServiceController<VoiceSatelliteService>? = null
    private val overlays = LinkedHashMap<String, ServiceController<out Service>>()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun stopProgram() {
        overlays.values.forEach { it.destroy() }
        program?.destroy()
    }

    private fun start(): VoiceSatelliteService {
        ShadowSettings.setCanDrawOverlays(true)
        // Frames come at their vsync times, so the button's per-frame level wave cannot hold the looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        program = ProgramStart.start()
        return VoiceSatelliteService.instance!!
    }

    /** Creates each overlay service the program asked for and hands it every start command. */
    private fun startRequestedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: return
            val name = intent.component?.className ?: continue
            if (name == VoiceSatelliteService::class.java.name) continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<out Service>
            overlays.getOrPut(name) { Robolectric.buildService(cls, intent).create() }.withIntent(intent).startCommand(0, 1)
        }
    }

    /** Runs the main looper until [done], its clock moving by [step] a round (zero holds it still), no faster than real time. */
    private fun runUntil(what: String, step: Duration = Duration.ofMillis(20), done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            startRequestedServices()
            looper.idleFor(step)
            // Real time passes with the clock, so that the HA client's watchdog never finds it silent.
            Thread.sleep(maxOf(5L, step.toMillis()))
        }
    }

    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)).views

    private fun tree(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(tree(view.getChildAt(i)))
    }

    private fun shownInWindow(predicate: (View) -> Boolean): Boolean =
        windows().any { root -> root.visibility == View.VISIBLE && tree(root).any { it.visibility == View.VISIBLE && predicate(it) } }

    private fun showsText(text: String) = shownInWindow { it is TextView && it.text.toString() == text }

    @Test
    fun wakeAndReplyShowTheOrbWithTheReplyCaption() {
        val service = start()
        runBlocking { service.playerSettingsStore.enableFloatingWindow.set(true) }
        val satellite = service._voiceSatellite.value!!
        SatelliteController.startPipeline(satellite, "okay nabu", null, 0.9f, "okay_nabu", false, null, 0)
        runUntil("the listening orb") { shownInWindow { it is FloatingWindowService.EsperSphereView && it.state == FloatingWindowService.State.LISTENING } }

        satellite.handleMessage(HaDeviceApiClient.event(7, "text", "The kitchen light is on"))
        runUntil("the reply caption") { showsText("The kitchen light is on") }
        // The edge glow turns to speaking after the orb's head start.
        runUntil("the speaking glow") { shownInWindow { it is VoiceStateOverlayView && it.phase == VoiceOverlayPhase.SPEAKING } }

        // The turn's end puts the orb and its caption away.
        satellite.handleMessage(HaDeviceApiClient.event(2))
        runUntil("the orb to go") { !shownInWindow { it is FloatingWindowService.EsperSphereView } && !showsText("The kitchen light is on") }
    }

    @Test
    fun holdingTheQuickWakeButtonTalksUntilReleased() {
        val service = start()
        runUntil("the quick-wake button") { shownInWindow { it is QuickWakeFabService.QuickWakeFabView } }
        val button = windows().first { it is QuickWakeFabService.GestureRoot }
        val port = service.deviceServer!!.port
        val connected = CountDownLatch(1)
        val pool = Executors.newSingleThreadExecutor()
        val requests = pool.submit(Callable {
            ProgramStart.connected(port).use { client ->
                client.send(PingRequest.getDefaultInstance())
                client.readUntil(PingResponse::class.java)
                connected.countDown()
                val start = client.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest
                val stop = client.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest
                listOf(start.start, stop.start)
            }
        })
        runUntil("HA's connection") { connected.await(0, TimeUnit.MILLISECONDS) }

        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        looper.idleFor(Duration.ofMillis(600))
        assertTrue(PttState.isHeld())
        assertTrue(QuickWakeFabService.sessionActive)
        assertEquals(Listening, service._voiceSatellite.value!!.state.value)

        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertFalse(PttState.isHeld())
        runUntil("the pipeline requests") { requests.isDone }
        pool.shutdownNow()
        // Home Assistant was asked to start a pipeline on the press and to stop it on the release.
        assertEquals(listOf(true, false), requests.get())
        // A place stored for it, as its drag stores one, moves it there.
        RuntimeEnvironment.getApplication().getSharedPreferences("quick_wake_fab", 0).edit().putInt(QuickWakeFabService.KEY_X, 5).putInt(QuickWakeFabService.KEY_Y, 7).commit()
        runUntil("the button at its stored place") { (button.layoutParams as WindowManager.LayoutParams).let { it.x == 5 && it.y == 7 } }
    }

    /** HA writes the notification scene entity over the device API. */
    private fun sendNotificationScene(port: Int, title: String) {
        val pool = Executors.newSingleThreadExecutor()
        val sent = pool.submit(Callable {
            ProgramStart.connected(port).use { client ->
                client.send(ListEntitiesRequest.getDefaultInstance())
                val scene = client.readUntil(ListEntitiesDoneResponse::class.java).filterIsInstance<ListEntitiesTextResponse>()
                    .single { it.objectId == "notification_scene" }
                client.send(TextCommandRequest.newBuilder().setKey(scene.key).setState(title).build())
                client.send(PingRequest.getDefaultInstance())
                client.readUntil(PingResponse::class.java)
            }
        })
        runUntil("the command") { sent.isDone }
        pool.shutdownNow()
        sent.get()
    }

    @Test
    fun aNotificationSceneFromHomeAssistantShowsABanner() {
        val port = start().deviceServer!!.port
        sendNotificationScene(port, "Doorbell rang")
        runUntil("the banner") { showsText("Doorbell rang") }
        // A placeholder title ("idle") takes the banner down.
        sendNotificationScene(port, "idle")
        runUntil("the banner to go") { !showsText("Doorbell rang") }
    }

    /** A turn that ends before the ripple's service is up still takes the wake session's ripple down. */
    @Test
    fun theWakeRippleGoesWhenItsTurnEndsBeforeItsServiceStarts() {
        start()
        val app = RuntimeEnvironment.getApplication()
        WakeRippleService.showWakeSession(app, 0.5f)
        WakeRippleService.hide(app)
        runUntil("the ripple to go") { WakeRippleService::class.java.name in overlays && !shownInWindow { it is WakeRippleView } }
    }

    /** A new phase during the glow's fade-out keeps the glow and its window. */
    @Test
    fun aWakeDuringTheGlowsFadeOutKeepsTheGlow() {
        start()
        val app = RuntimeEnvironment.getApplication()
        WakeRippleService.showListening(app, Color.BLUE, 0)
        runUntil("the listening glow") { shownInWindow { it is VoiceStateOverlayView && it.phase == VoiceOverlayPhase.LISTENING } }
        WakeRippleService.hide(app)
        WakeRippleService.showListening(app, Color.BLUE, 0)
        val later = SystemClock.uptimeMillis() + 600
        runUntil("the fade's end") { SystemClock.uptimeMillis() > later }
        assertTrue(shownInWindow { it is VoiceStateOverlayView && it.phase == VoiceOverlayPhase.LISTENING })
    }

    /** A state of the HA media player as HA sends it: entity_id (1), state (2), attribute (3). */
    private fun haState(attribute: String, state: String): HomeAssistantStateResponse {
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply { writeString(1, "media_player.kitchen"); writeString(2, state); writeString(3, attribute); flush() }
        return HomeAssistantStateResponse.parseFrom(bytes.toByteArray())
    }

    /** The mini player as the HA media player's state puts it up; its play/pause goes back to HA as a service call. */
    @Test
    fun theMiniPlayerShowsTheTrackAndItsPlayPauseReachesHomeAssistant() {
        val service = start()
        runBlocking { service.satelliteSettingsStore.haMediaPlayerEntity.set("media_player.kitchen") }
        val port = service.deviceServer!!.port
        val pool = Executors.newSingleThreadExecutor()
        val call = pool.submit(Callable {
            ProgramStart.connected(port).use { client ->
                // HA asks which states the device follows, then sends those of the media player.
                client.send(SubscribeHomeAssistantStatesRequest.getDefaultInstance())
                val states = listOf("" to "playing", "media_title" to "Blue in Green", "media_artist" to "Miles Davis",
                    "media_position" to "165", "media_duration" to "330")
                val asked = HashSet<String>()
                while (!asked.containsAll(states.map { it.first })) {
                    val message = client.read() ?: error("the device asked for $asked only")
                    if (message is SubscribeHomeAssistantStateResponse && message.entityId == "media_player.kitchen") asked += message.attribute
                }
                for ((attribute, state) in states) client.send(haState(attribute, state))
                client.readUntil(HomeassistantServiceResponse::class.java).last() as HomeassistantServiceResponse
            }
        })

        // HA's states come in while the player's clock stands still, so the progress is read at HA's position.
        runUntil("the mini player", Duration.ZERO) { showsText("Blue in Green") && showsText("Miles Davis") && shownInWindow { it is ProgressBar && it.progress > 0 } }
        assertTrue(shownInWindow { it is ProgressBar && it.progress in 490..520 })
        val pause = windows().flatMap { tree(it).toList() }.first { it is TextView && it.text.toString() == "\u23F8" }
        pause.performClick()
        runUntil("the service call") { call.isDone }
        pool.shutdownNow()
        val sent = call.get()
        assertEquals("media_player.media_pause", sent.service)
        assertEquals("media_player.kitchen", sent.dataList.single { it.key == "entity_id" }.value)
        assertTrue(showsText("\u25B6"))

        // HA's player goes idle and its title is cleared: the mini player goes away at once, not at the idle teardown.
        val mirror = service._voiceSatellite.value!!.audioPlayer
        ProgramStart.connected(port).use { client -> listOf("" to "idle", "media_title" to "").forEach { client.send(haState(it.first, it.second)) } }
        runUntil("HA's idle state") { !mirror.isPlayingState.value && mirror.titleName.isEmpty() }
        val soon = SystemClock.uptimeMillis() + 1_000
        runUntil("the mini player to hide") { !showsText("Blue in Green") || SystemClock.uptimeMillis() > soon }
        assertFalse(showsText("Blue in Green"))
    }

    /** The settings watch: once HA's connection (its token) is removed and synced playback is off, the mini player goes away. */
    @Test
    fun removingHomeAssistantsConnectionTakesTheMiniPlayerDown() {
        val ha = HaSettingsStore(RuntimeEnvironment.getApplication().haSettingsStore)
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        runBlocking { ha.update { it.copy(serverUrl = "http://127.0.0.1:$closedPort", accessToken = "token") } }
        val service = start()
        val settled = SystemClock.uptimeMillis() + 500
        runUntil("the settings watch") { SystemClock.uptimeMillis() > settled }
        VinylCoverService.show(service, null, "So What", "Miles Davis", null, true, 0L, 545_000L)
        runUntil("the mini player") { showsText("So What") }
        // A show that comes while the hide fades the player out keeps it up.
        VinylCoverService.hide(service)
        VinylCoverService.show(service, null, "So What", "Miles Davis", null, true, 0L, 545_000L)
        val faded = SystemClock.uptimeMillis() + 600
        runUntil("the hide's fade") { SystemClock.uptimeMillis() > faded }
        assertTrue(showsText("So What") && windows().any { it.alpha == 1f && tree(it).any { v -> v is TextView && v.text == "So What" } })
        runBlocking { ha.accessToken.set("") }
        runUntil("the mini player to hide") { !showsText("So What") }
    }

    /** The expanded mini player's lyrics view: the track's lines from LRCLIB, the current one following HA's position. */
    @Test
    fun theExpandedMiniPlayerShowsTheTracksLyricsInTimeWithItsPosition() {
        val lrclib = LyricsServerStandIn()
        lrclib.add("Song B", "Artist B", 182.0, "[00:01.00]first line\n[00:04.50]second line\n[00:09.00]third line")
        val service = start()
        runBlocking {
            service.satelliteSettingsStore.haMediaPlayerEntity.set("media_player.kitchen")
            service.playerSettingsStore.update { it.copy(lyricsLrclibUrl = lrclib.url()) }
        }
        val port = service.deviceServer!!.port
        val pool = Executors.newSingleThreadExecutor()
        val later = CountDownLatch(1)
        pool.submit(Callable {
            ProgramStart.connected(port).use { client ->
                client.send(SubscribeHomeAssistantStatesRequest.getDefaultInstance())
                val states = listOf("" to "playing", "media_title" to "Song B", "media_artist" to "Artist B", "media_position" to "5", "media_duration" to "182")
                val asked = HashSet<String>()
                while (!asked.containsAll(states.map { it.first })) {
                    val message = client.read() ?: error("the device asked for $asked only")
                    if (message is SubscribeHomeAssistantStateResponse && message.entityId == "media_player.kitchen") asked += message.attribute
                }
                for ((attribute, state) in states) client.send(haState(attribute, state))
                later.await()
                client.send(haState("media_position", "10"))
                client.send(PingRequest.getDefaultInstance())
                client.readUntil(PingResponse::class.java)
            }
        })
        runUntil("the mini player") { showsText("Song B") }
        // A tap on the card opens the expanded player with the lyrics view.
        (windows().first { root -> tree(root).any { it is TextView && it.text.toString() == "Song B" } } as ViewGroup).getChildAt(0).performClick()
        val lyrics = { windows().firstOrNull { "second line" in Screens.texts(it) } }
        runUntil("the lyrics") { lyrics() != null && Screens.selectedTexts(lyrics()!!) == listOf("second line") }
        assertTrue(Screens.texts(lyrics()!!).containsAll(listOf("first line", "third line")))

        // HA reports the track at 10 s: the third line is the current one.
        val view = lyrics()!!
        later.countDown()
        runUntil("the next line") { Screens.selectedTexts(view) == listOf("third line") }
        pool.shutdownNow()
        lrclib.close()
        // HA's player goes idle: the mini player leaves no track behind for the next test.
        ProgramStart.connected(port).use { client -> listOf("" to "idle", "media_title" to "").forEach { client.send(haState(it.first, it.second)) } }
        runUntil("HA's idle state") { !showsText("Song B") }
    }

    @Test
    fun theTileShowsAndTogglesTheSatellite() {
        val app = RuntimeEnvironment.getApplication()
        val service = start()
        runUntil("a running satellite") { VoiceSatelliteService._serviceTileStateKey.value != "stopped" }
        val tile = Robolectric.buildService(ServiceTile::class.java).create().get()
        tile.onStartListening()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        tile.onClick()
        assertEquals(VoiceSatelliteService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)

        program!!.destroy()
        program = null
        assertFalse(VoiceSatelliteService.instance === service)
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals(app.getString(R.string.ava_tile_pill_stopped), tile.qsTile.subtitle)
        while (shadowOf(app).nextStartedService != null) Unit
        tile.onClick()
        assertEquals(VoiceSatelliteService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    /** The force-orientation setting takes effect from the start: an overlay window asks for the chosen orientation. */
    @Test
    fun theForcedOrientationReachesTheOverlayWindowsFromTheStart() {
        val store = ExperimentalSettingsStore(RuntimeEnvironment.getApplication().experimentalSettingsStore)
        runBlocking { store.update { it.copy(forceOrientationEnabled = true, forceOrientationMode = "landscape") } }
        try {
            start()
            val params = WindowManager.LayoutParams()
            runUntil("the forced orientation") {
                OverlayOrientation.apply(params)
                params.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } finally {
            runBlocking { store.update { it.copy(forceOrientationEnabled = false, forceOrientationMode = "") } }
            OverlayOrientation.syncForceSettings(false, "")
        }
    }

    @Test
    fun theCrashGuardStopsItselfWhenTheSystemRestartsIt() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildService(CrashGuardService::class.java, Intent(app, CrashGuardService::class.java)).create()
        val guard = controller.get()
        assertEquals(Service.START_STICKY, guard.onStartCommand(Intent(app, CrashGuardService::class.java), 0, 1))
        assertFalse(shadowOf(guard).isStoppedBySelf)
        assertEquals(Service.START_NOT_STICKY, guard.onStartCommand(null, Service.START_FLAG_RETRY, 2))
        assertTrue(shadowOf(guard).isStoppedBySelf)
        controller.destroy()
    }
}
