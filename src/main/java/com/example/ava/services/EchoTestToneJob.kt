package com.example.ava.services

import app.voice2.VoiceAssistantPcmPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class EchoTestToneJob(
    private val player: VoiceAssistantPcmPlayer,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 8000 frames at 16 kHz is 0.5 s; two bytes per 16-bit little-endian sample gives 16000
        // bytes.
        val frames = 8_000
        val buffer = ByteBuffer.allocate(frames * 2).order(ByteOrder.LITTLE_ENDIAN)
        // A fixed seed makes the noise identical on every run.
        val rng = Random(1337)
        val sampleRate = 16_000f

        // Minimal filtered-noise synthesis to produce natural turbulence.
        // (No low-frequency tonal components; energy is shaped by first-order filters.)
        val lp1Alpha = ((2f * kotlin.math.PI.toFloat() * 3_000f) / sampleRate).coerceIn(1e-4f, 0.99f) // ~3kHz
        // 2π·150/16000 ≈ 0.059; the 3 kHz alpha above works out near 1.18 and is held at 0.99.
        val lp2Alpha = ((2f * kotlin.math.PI.toFloat() * 150f) / sampleRate).coerceIn(1e-4f, 0.99f)     // ~150Hz
        var y1 = 0f
        var y2 = 0f

        for (i in 0 until frames) {
            // White noise in [-1, 1).
            val x = (rng.nextFloat() * 2f - 1f)
            y1 += (x - y1) * lp1Alpha      // low-pass
            y2 += (y1 - y2) * lp2Alpha     // even lower low-pass of y1
            val band = (y1 - y2)           // band-pass ~150Hz..3kHz
            // 8Hz amplitude shimmer
            val shimmer = 0.8f + 0.2f * sin(2f * kotlin.math.PI.toFloat() * 8f * i / sampleRate)

            val sample = (band * shimmer * 0.40f) // gentle level
            // The 8 Hz shimmer keeps gain between 0.8 and 1.0.
            val clamped = (sample * Short.MAX_VALUE).coerceIn(-32768f, 32767f)
            buffer.putShort(clamped.toInt().toShort())
        }

        val frame = buffer.array()
        // Queued once here and again at loop start, so playback stays about one chunk ahead of the
        // 500 ms refill.
        player.enqueue(frame)
        while (scope.isActive) {
            player.enqueue(frame)
            delay(500)
        }
    }
}
