package app.voice2

import android.os.Looper
import com.example.ava.ProgramStart
import com.example.ava.services.VoiceSatelliteService
import com.example.esphomeproto.api.ConnectRequest
import com.example.esphomeproto.api.HelloRequest
import com.example.esphomeproto.api.VoiceAssistantEventResponse
import com.example.esphomeproto.api.VoiceAssistantRequest
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.HaDeviceApiClient
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Home Assistant runs a voice pipeline against the satellite that the program's start serves. */
@RunWith(RobolectricTestRunner::class)
class VoicePipelineTest {
    /** A pipeline event as HA sends it: event_type (1) and name/value data entries (2). */
    private fun event(type: Int, vararg data: Pair<String, String>): VoiceAssistantEventResponse {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        out.writeEnum(1, type)
        for ((name, value) in data) {
            val entry = ByteString.newOutput()
            CodedOutputStream.newInstance(entry).apply { writeString(1, name); writeString(2, value); flush() }
            out.writeBytes(2, entry.toByteString())
        }
        out.flush()
        return VoiceAssistantEventResponse.parseFrom(bytes.toByteArray())
    }

    @Test
    fun continuedConversationAsksForANewPipelineWithTheSameConversation() {
        val controller = ProgramStart.start()
        val service = VoiceSatelliteService.instance!!
        val looper = shadowOf(Looper.getMainLooper())
        val port = service.deviceServer!!.port

        val pool = Executors.newSingleThreadExecutor()
        val request = pool.submit(Callable {
            val end = System.currentTimeMillis() + 5000
            var client: HaDeviceApiClient? = null
            while (client == null) {
                client = try { HaDeviceApiClient(port, null) } catch (e: java.net.ConnectException) {
                    if (System.currentTimeMillis() > end) throw e
                    Thread.sleep(20); null
                }
            }
            client.use {
                it.send(HelloRequest.newBuilder().setClientInfo("test").setApiVersionMajor(1).setApiVersionMinor(12).build())
                it.read()
                it.send(ConnectRequest.getDefaultInstance())
                it.read()
                it.send(event(1))
                it.send(event(4, "text" to "turn on the kitchen light"))
                it.send(event(6, "conversation_id" to "conv-1", "continue_conversation" to "1"))
                it.send(event(2))
                it.readUntil(VoiceAssistantRequest::class.java).last() as VoiceAssistantRequest
            }
        })
        while (!request.isDone) looper.idleFor(Duration.ofMillis(10))
        pool.shutdownNow()
        val next = request.get()
        assertTrue(next.start)
        assertEquals("conv-1", next.conversationId)
        assertEquals("turn on the kitchen light", VoiceSatelliteService.sttText.value)
        assertTrue(service._voiceSatellite.value!!.state.value is Listening)
        controller.destroy()
    }
}
