package com.example.ava.microwakeword

import app.dispatch.TaskDispatcher
import com.example.microfeatures.MicroFrontend
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.tensorflow.lite.InterpreterApi

@RunWith(RobolectricTestRunner::class)
class WakePreRollSpeechDetectorTest {
    @Test
    fun withoutTheModelKind16LoadsNoDetectorAndNoSessionStarts() {
        val loader = WakePreRollSpeechDetector.Loader(RuntimeEnvironment.getApplication().assets)
        assertNull(TaskDispatcher(loader, 16).invoke())
        assertNull(loader.newSession())
    }

    @Test
    fun aSessionReportsWhereSpeechStartsAcrossPushes() {
        // A model that hears speech in a window of loud features (the runtime here runs none).
        val runtime = InterpreterApi.create(ByteBuffer.allocateDirect(1), InterpreterApi.Options())
        val model = object : InterpreterApi by runtime {
            override fun run(input: Any?, output: Any?) {
                val features = input as ByteBuffer
                var loud = false
                while (features.hasRemaining()) if (features.get() > 0) loud = true
                (output as ByteBuffer).put(0, if (loud) 255.toByte() else 0)
            }
        }
        val session = WakePreRollSpeechDetector(model).newSession()
        val silence = ByteArray(300 * 32)
        assertNull(session.push(silence))
        val onset = session.push(tone(300))!!
        // The first window that holds the tone starts within the last frames of the silence.
        assertTrue("onset $onset", onset in (silence.size - 4 * 320).toLong()..silence.size.toLong())
        assertEquals(0L, onset % 320)
        session.close()
    }

    /** The wake word's features: a 1 kHz tone is loudest in channel 12, the one whose triangle peaks nearest it. */
    @Test
    fun theFrontEndPutsAToneInTheChannelThatPeaksNearestIt() {
        val pcm = ShortArray(MicroFrontend.WINDOW) { (12000 * sin(2 * Math.PI * 1000 * it / 16000)).toInt().toShort() }
        val features = MicroFrontend().frames(pcm).single()
        assertEquals(12, features.indices.maxByOrNull { features[it] })
    }

    private fun tone(ms: Int): ByteArray {
        val buffer = ByteBuffer.allocate(ms * 32).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until ms * 16) buffer.putShort((12000 * sin(2 * Math.PI * 440 * i / 16000)).toInt().toShort())
        return buffer.array()
    }
}
