package app.voice

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.example.ava.ProgramStart
import com.example.ava.Screens
import com.example.ava.services.VoiceMessageOverlayService
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.playerSettingsStore
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import stubs.IntercomPeerStandIn
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** The LAN intercom that the program's start runs when receiving voice messages is enabled. */
@RunWith(RobolectricTestRunner::class)
class IntercomTest {
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @Test
    fun sendsAVoiceMessageToThePeerAndPlaysOneThatArrives() {
        runBlocking {
            PlayerSettingsStore(RuntimeEnvironment.getApplication().playerSettingsStore)
                .update { it.copy(enableVoiceMessageReceive = true, voiceMessageDisplayName = "Kitchen") }
        }
        val played = AtomicInteger()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.addAndGet(data.size) }
        val peer = IntercomPeerStandIn("127.0.0.2")
        val controller = ProgramStart.start()
        try {
            idleUntil("the intercom") { VoiceSatelliteService.instance?.intercom != null }
            val intercom = VoiceSatelliteService.instance!!.intercom!!

            val message = ByteArray(3200) { (it % 100).toByte() }
            assertTrue(runBlocking { intercom.sendVoiceMessage(VoiceDevice("peer", "Peer", "127.0.0.2", VoiceDeviceType.UNKNOWN), message) })
            idleUntil("the message at the peer") { peer.commands.size == 2 && peer.audio.sumOf { it.size - 12 } == message.size }
            val begin = JSONObject(peer.commands[0])
            assertEquals("begin", begin.getString("type"))
            assertEquals("Kitchen", begin.getString("from_name"))
            assertEquals("peer", begin.getString("to"))
            assertEquals("end", JSONObject(peer.commands[1]).getString("type"))
            assertEquals(message.size.toLong(), JSONObject(peer.commands[1]).getLong("bytes"))

            peer.sendVoiceMessage("127.0.0.1", 6, "peer", "Peer", "somebody-else", ByteArray(640) { 1 })
            peer.sendVoiceMessage("127.0.0.1", 7, "peer", "Peer", intercom.deviceId, ByteArray(6400) { 1 })
            idleUntil("the received message to play") { played.get() >= 6400 }
            Thread.sleep(300)
            assertEquals("a message for another device is not played", 6400, played.get())
        } finally {
            controller.destroy()
            peer.close()
        }
    }

    /** The app calls the peer: a ringback tone plays until the peer answers by calling back; hanging up ends both legs. */
    @Test
    fun aCallToThePeerRingsBackUntilItAnswersAndEndsOnHangUp() {
        runBlocking {
            PlayerSettingsStore(RuntimeEnvironment.getApplication().playerSettingsStore).update { it.copy(enableVoiceMessageReceive = true) }
        }
        val peer = IntercomPeerStandIn("127.0.0.3")
        val controller = ProgramStart.start()
        try {
            idleUntil("the intercom") { VoiceSatelliteService.instance?.intercom != null }
            val intercom = VoiceSatelliteService.instance!!.intercom!!
            val session = runBlocking { intercom.startCall(VoiceDevice("peer", "Peer", "127.0.0.3", VoiceDeviceType.UNKNOWN)) }!!
            idleUntil("the call's begin") { peer.commands.any { JSONObject(it).optInt("session_id") == session } }
            assertEquals("call", JSONObject(peer.commands.first()).getString("mode"))
            assertTrue("the ringback", RingbackPlayer.current?.playing == true)
            assertTrue(intercom.stateHolder.value.isEmpty())

            peer.call("127.0.0.1", 77, "peer", "Peer", intercom.deviceId)
            idleUntil("the answer") { intercom.stateHolder.value == setOf("peer") }
            assertEquals(null, RingbackPlayer.current)
            idleUntil("the app's call audio at the peer") { peer.audio.isNotEmpty() }

            runBlocking { intercom.hangUp() }
            idleUntil("the end") { peer.commands.any { JSONObject(it).optString("type") == "end" && JSONObject(it).optInt("session_id") == session } }
            assertTrue(intercom.outboundSessions.isEmpty() && intercom.stateHolder.value.isEmpty())
        } finally {
            controller.destroy()
            peer.close()
        }
    }

    /** The call rings in the call card; its buttons answer and hang up, or decline. */
    @Test
    fun aCallFromAPeerRingsInTheCallScreenIsAnsweredAndHungUp() {
        runBlocking {
            PlayerSettingsStore(RuntimeEnvironment.getApplication().playerSettingsStore).update { it.copy(enableVoiceMessageReceive = true) }
        }
        val peer = IntercomPeerStandIn("127.0.0.2")
        Screens.startProgram()
        try {
            idleUntil("the intercom") { VoiceSatelliteService.instance?.intercom != null }
            val intercom = VoiceSatelliteService.instance!!.intercom!!
            peer.call("127.0.0.1", 9, "peer", "Peer", intercom.deviceId)
            val screen = { Screens.windows().firstOrNull { "Answer" in Screens.texts(it) || "Hang up" in Screens.texts(it) } }
            assertTrue("the ring", Screens.runUntil { screen()?.let { "Message from Peer" in Screens.texts(it) } == true })
            assertTrue(intercom.inboundSessions[9]?.pendingAnswer == true)
            assertTrue(intercom.stateHolder.value.isEmpty())

            Screens.click(screen()!!, "Answer")
            assertTrue("the call back", Screens.runUntil { peer.commands.any { JSONObject(it).optString("mode") == "call" } })
            assertEquals(setOf("peer"), intercom.stateHolder.value)
            assertEquals("peer", JSONObject(peer.commands.single()).getString("to"))
            assertTrue("the call screen", Screens.runUntil { screen()?.let { "Connected with Peer" in Screens.texts(it) } == true })

            Screens.click(screen()!!, "Hang up")
            assertTrue("the hang-up", Screens.runUntil {
                peer.commands.any { JSONObject(it).optString("type") == "end" } && intercom.stateHolder.value.isEmpty() && intercom.inboundSessions.isEmpty()
            })
            assertTrue("the call screen to go", Screens.runUntil { screen() == null })

            // Declining a second ring drops it without calling back.
            peer.call("127.0.0.1", 10, "peer", "Peer", intercom.deviceId)
            assertTrue("the second ring", Screens.runUntil { screen()?.let { "Message from Peer" in Screens.texts(it) } == true })
            Screens.click(screen()!!, "Decline")
            assertTrue("the declined call's screen to go", Screens.runUntil { screen() == null })
            assertTrue(intercom.inboundSessions.isEmpty())
            assertEquals(1, peer.commands.count { JSONObject(it).optString("mode") == "call" })
        } finally {
            Screens.destroyServices()
            peer.close()
        }
    }

    /** In the "board" receive mode a message waits on the board, which shows it and replays it on request. */
    @Test
    fun theBoardKeepsAMessageAndReplaysIt() {
        runBlocking {
            PlayerSettingsStore(RuntimeEnvironment.getApplication().playerSettingsStore)
                .update { it.copy(enableVoiceMessageReceive = true, voiceMessageReceiveMode = "board") }
        }
        val played = AtomicInteger()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.addAndGet(data.size) }
        val peer = IntercomPeerStandIn("127.0.0.4")
        Screens.startProgram()
        try {
            assertTrue("the intercom and its board", Screens.runUntil { VoiceSatelliteService.instance?.intercom != null && VoiceSatelliteConfig.boardReady.get() })
            val intercom = VoiceSatelliteService.instance!!.intercom!!
            peer.sendVoiceMessage("127.0.0.1", 21, "peer", "Peer", intercom.deviceId, ByteArray(6400) { 1 })
            val card = { Screens.windows().firstOrNull { "Message from Peer" in Screens.texts(it) } }
            assertTrue("the message on the board", Screens.runUntil { card() != null })
            assertEquals("kept, not played", 0, played.get())

            Screens.click(card()!!, "Play again")
            assertTrue("the replay", Screens.runUntil { played.get() >= 6400 })
        } finally {
            Screens.destroyServices()
            peer.close()
            runBlocking { PlayerSettingsStore(RuntimeEnvironment.getApplication().playerSettingsStore).update { it.copy(voiceMessageReceiveMode = "auto") } }
        }
    }

    /** In message mode the screen's button streams the voice message to the picked peer while it is held; its end follows the release. */
    @Test
    fun theVoiceMessageScreenSendsARecordedMessage() {
        // The microphone gives its 640-byte frames in real time, 20 ms each.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int =
                sizeInBytes.also { Thread.sleep(20) }
        })
        val peer = IntercomPeerStandIn("127.0.0.6")
        try {
            val screen = pickPorchOnTheScreen("intercom", peer)
            assertTrue("the record button", Screens.runUntil { "Ready to record" in Screens.texts(screen()!!) })
            val intercom = VoiceSatelliteService.instance!!.intercom!!

            // The button has no text: press along the middle, from the bottom up, until recording starts.
            val view = screen()!!
            val down = SystemClock.uptimeMillis()
            val x = view.width / 2f
            val y = (view.height downTo 0 step 16).first { y ->
                view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y.toFloat(), 0))
                Screens.runUntil(200) { "Recording…" in Screens.texts(view) }.also { recording ->
                    if (!recording) view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_CANCEL, x, y.toFloat(), 0))
                }
            }
            assertTrue("the stream's begin at the peer", Screens.runUntil { peer.commands.any { JSONObject(it).optString("mode") == "intercom" } })
            val begin = JSONObject(peer.commands.last())
            assertEquals("porch", begin.getString("to"))
            assertTrue("the recorded audio at the peer", Screens.runUntil { peer.audio.isNotEmpty() })
            assertTrue(VoiceSatelliteService.instance!!.isVoiceMessageMicHeld())

            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y.toFloat(), 0))
            assertTrue("the end at the peer", Screens.runUntil { peer.commands.any { JSONObject(it).optString("type") == "end" } })
            val end = JSONObject(peer.commands.last())
            assertEquals(begin.getInt("session_id"), end.getInt("session_id"))
            assertTrue("all the recorded audio at the peer", Screens.runUntil { peer.audio.sumOf { it.size - 12 }.toLong() == end.getLong("bytes") })
            assertTrue("sent", Screens.runUntil { "Sent" in Screens.texts(view) })
            assertTrue(intercom.outboundSessions.isEmpty() && !VoiceSatelliteService.instance!!.isVoiceMessageMicHeld())

            // Close takes the screen down (the Sent screen names no peer); one press of the sidebar's row opens it again.
            Screens.click(view, "Close")
            assertTrue("closed", Screens.runUntil { !VoiceMessageOverlayService.isOverlayShowing() })
            val application = RuntimeEnvironment.getApplication()
            app.actions.PlayerSettingsAction(PlayerSettingsStore(application.playerSettingsStore), application, kotlinx.coroutines.GlobalScope, 2).invoke()
            assertTrue("reopened", Screens.runUntil(5000) { screen() != null })
        } finally {
            ShadowAudioRecord.clearSource()
            closeTheScreen(peer)
        }
    }

    /** The sidebar's voice-message row opens the screen; a peer picked in call mode is called, rings back, and shows connected once it answers. */
    @Test
    fun theVoiceMessageScreenCallsAPeer() {
        val peer = IntercomPeerStandIn("127.0.0.5")
        try {
            pickPorchOnTheScreen("call", peer)
            assertTrue("the call's begin at the peer", Screens.runUntil { peer.commands.any { JSONObject(it).optString("mode") == "call" } })
            assertEquals("porch", JSONObject(peer.commands.last()).getString("to"))
            assertTrue("ringing", Screens.runUntil { Screens.windows().any { "Ringing Porch" in Screens.texts(it) } })
            peer.call("127.0.0.1", 78, "porch", "Porch", VoiceSatelliteService.instance!!.intercom!!.deviceId)
            assertTrue("connected", Screens.runUntil { Screens.windows().any { "Connected to Porch" in Screens.texts(it) } })
            runBlocking { VoiceSatelliteService.instance!!.intercom!!.hangUp() }
        } finally {
            closeTheScreen(peer)
        }
    }

    /** The voice-message overlay's switch turned off takes its shown screen down. */
    @Test
    fun turningTheVoiceMessageOverlayOffTakesItsScreenDown() {
        val application = RuntimeEnvironment.getApplication()
        val store = PlayerSettingsStore(application.playerSettingsStore)
        runBlocking { store.update { it.copy(enableVoiceMessageReceive = true, enableVoiceMessageOverlay = true) } }
        Screens.startProgram()
        assertTrue("the intercom", Screens.runUntil { VoiceSatelliteService.instance?.intercom != null })
        app.actions.PlayerSettingsAction(store, application, kotlinx.coroutines.GlobalScope, 2).invoke()
        assertTrue("the screen shown", Screens.runUntil { VoiceMessageOverlayService.isOverlayShowing() })
        runBlocking { store.update { it.copy(enableVoiceMessageOverlay = false) } }
        assertTrue("the screen taken down", Screens.runUntil { !VoiceMessageOverlayService.isOverlayShowing() })
        Screens.destroyServices()
        runBlocking { store.update { it.copy(enableVoiceMessageOverlayVisible = false) } }
    }

    /**
     * Starts the program with the voice-message screen in [mode] ("intercom" or "call"), opened by the
     * sidebar's row; the peer Porch, known from a message it sent, is picked and sent to. Returns the screen.
     */
    private fun pickPorchOnTheScreen(mode: String, peer: IntercomPeerStandIn): () -> View? {
        val application = RuntimeEnvironment.getApplication()
        val store = PlayerSettingsStore(application.playerSettingsStore)
        runBlocking { store.update { it.copy(enableVoiceMessageReceive = true, enableVoiceMessageOverlay = true) } }
        application.getSharedPreferences("ava_voice_overlay", android.content.Context.MODE_PRIVATE).edit().putString("last_mode", mode).commit()
        Screens.startProgram()
        assertTrue("the intercom", Screens.runUntil { VoiceSatelliteService.instance?.intercom != null })
        val intercom = VoiceSatelliteService.instance!!.intercom!!
        peer.sendVoiceMessage("127.0.0.1", 31, "porch", "Porch", intercom.deviceId, ByteArray(640) { 1 })
        assertTrue("the peer known", Screens.runUntil { intercom.knownPeers.value.any { it.id == "porch" } })

        app.actions.PlayerSettingsAction(store, application, kotlinx.coroutines.GlobalScope, 2).invoke()
        val screen = { Screens.windows().firstOrNull { "Porch" in Screens.texts(it) || "Ready to record" in Screens.texts(it) } }
        assertTrue("the voice-message screen", Screens.runUntil { screen() != null })
        Screens.click(screen()!!, "Porch")
        val send = if (mode == "call") "Call (1)" else "Intercom (1)"
        assertTrue("the send bar", Screens.runUntil { send in Screens.texts(screen()!!) })
        Screens.click(screen()!!, send)
        return screen
    }

    private fun closeTheScreen(peer: IntercomPeerStandIn) {
        Screens.destroyServices()
        peer.close()
        val store = PlayerSettingsStore(RuntimeEnvironment.getApplication().playerSettingsStore)
        runBlocking { store.update { it.copy(enableVoiceMessageOverlayVisible = false) } }
    }
}
