package app.voice

import android.os.Looper
import com.example.ava.ProgramStart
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

            peer.sendVoiceMessage("127.0.0.1", 7, "peer", "Peer", intercom.deviceId, ByteArray(6400) { 1 })
            idleUntil("the received message to play") { played.get() >= 6400 }
        } finally {
            controller.destroy()
            peer.close()
        }
    }

    @Test
    fun aCallFromAPeerRingsIsAnsweredAndHungUp() {
        runBlocking {
            PlayerSettingsStore(RuntimeEnvironment.getApplication().playerSettingsStore).update { it.copy(enableVoiceMessageReceive = true) }
        }
        val peer = IntercomPeerStandIn("127.0.0.2")
        val controller = ProgramStart.start()
        try {
            idleUntil("the intercom") { VoiceSatelliteService.instance?.intercom != null }
            val intercom = VoiceSatelliteService.instance!!.intercom!!
            peer.call("127.0.0.1", 9, "peer", "Peer", intercom.deviceId)
            idleUntil("the ring") { intercom.inboundSessions[9]?.pendingAnswer == true }
            assertTrue(intercom.stateHolder.value.isEmpty())

            assertTrue(runBlocking { intercom.answerCall(9) })
            idleUntil("the call back") { peer.commands.any { JSONObject(it).optString("mode") == "call" } }
            assertEquals(setOf("peer"), intercom.stateHolder.value)
            assertEquals("peer", JSONObject(peer.commands.single()).getString("to"))

            runBlocking { intercom.hangUp() }
            idleUntil("the hang-up") { peer.commands.any { JSONObject(it).optString("type") == "end" } }
            assertTrue(intercom.stateHolder.value.isEmpty())
            assertTrue(intercom.inboundSessions.isEmpty())
        } finally {
            controller.destroy()
            peer.close()
        }
    }
}
