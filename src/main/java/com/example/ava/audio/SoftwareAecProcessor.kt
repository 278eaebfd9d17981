package com.example.ava.audio

import com.example.ava.settings.SoftwareAecRoom
import com.example.ava.settings.SoftwareAecStrength
import kotlin.math.pow

/**
 * Software echo cancellation of the microphone against what the device plays
 * ([PlaybackReferenceBus]): a normalized LMS filter as long as the room's echo tail estimates the
 * echo of the far end and subtracts it; while the far end plays, the remainder is attenuated by
 * the strength's suppression. [isActive] is true while a far-end reference is present.
 */
class SoftwareAecProcessor(room: SoftwareAecRoom, private val strength: SoftwareAecStrength) {
    private val taps = room.filterLengthMs * PlaybackReferenceBus.SAMPLE_RATE / 1000
    private val weights = FloatArray(taps)
    private val history = FloatArray(taps)
    private var historyPos = 0
    private var energy = 0f

    @Volatile
    var isActive = false
        private set

    /** Cancels the echo in one chunk of 16 kHz mono [near] PCM, in place. */
    fun process(near: ShortArray) {
        val far = if (PlaybackReferenceBus.active) PlaybackReferenceBus.recentReferencePcm(near.size * 1000 / PlaybackReferenceBus.SAMPLE_RATE) else null
        isActive = far != null && far.size == near.size
        if (!isActive || far == null) return
        val residualGain = 10f.pow(-strength.suppressDb / 20f)
        for (i in near.indices) {
            val x = far[i] / 32768f
            energy += x * x - history[historyPos] * history[historyPos]
            history[historyPos] = x
            var estimate = 0f
            for (k in 0 until taps) estimate += weights[k] * history[(historyPos - k + taps) % taps]
            val error = near[i] / 32768f - estimate
            val step = STEP / (energy + 1e-3f)
            for (k in 0 until taps) weights[k] += step * error * history[(historyPos - k + taps) % taps]
            historyPos = (historyPos + 1) % taps
            near[i] = (error * residualGain * 32768f).toInt().coerceIn(-32768, 32767).toShort()
        }
    }

    companion object {
        private const val STEP = 0.1f
    }
}
