package com.example.ava.services

import android.view.Choreographer
import app.audio.GainFadeController
import com.example.ava.services.QuickWakeFabService.VisualState

class QuickWakeFabViewFrameCallback(
    private val view: QuickWakeFabService.QuickWakeFabView
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // Returning without re-posting ends the frame loop.
        if (!view.waveRunning) return
        // A pushed level counts as fresh for 250 ms.
        val fresh = frameTimeNanos - view.pushedAtNanos < 250_000_000L
        val target = if (view.state == VisualState.SPEAKING) {
            // While speaking, drive the wave from the live playback gain. Small floor so the bar
            // doesn't shiver off the rest line.
            val g = GainFadeController.currentGain().coerceIn(0f, 1f)
            when {
                g > 0.015f -> g
                // sqrt lifts quiet levels, e.g. 0.25 → 0.5.
                fresh -> Math.sqrt(view.pushedLevel.coerceIn(0f, 1f).toDouble()).toFloat()   // brief gap → last pushed level (fresh only)
                else -> 0f
            }
        } else {
            // Mic side: a fresh pushed level, else the provider's level mapped from dB onto 0..1.
            if (fresh) Math.sqrt(view.pushedLevel.coerceIn(0f, 1f).toDouble()).toFloat()
            else view.levelProvider().toFloat().coerceIn(0f, 1f).let {
                (kotlin.math.log10(it.coerceAtLeast(1e-4f).toDouble()).toFloat() * 20f + 46f).div(32f).coerceIn(0f, 1f)
            }
        }
        if (view.waveWanted) {
            // Fast attack closes 22% of the gap per frame; release decays 7% per frame.
            view.smoothLevel = if (target > view.smoothLevel) view.smoothLevel + (target - view.smoothLevel) * 0.22f else view.smoothLevel * 0.93f
        } else {
            // Faster 14% decay per frame toward the stop threshold.
            view.smoothLevel *= 0.86f
        }
        // Assumes 60 fps; the clock counts frames, not real time.
        view.waveClock += 1f / 60f
        view.invalidate()
        if (!view.waveWanted && view.smoothLevel < 0.012f) {
            view.waveRunning = false
            view.smoothLevel = 0f
        } else {
            Choreographer.getInstance().postFrameCallback(this)
        }
    }
}
