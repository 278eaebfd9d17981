/*
 * Shows the dream clock in two stages: first it starts the clock, schedules a weather fetch after
 * one second and clears the AOD state, then after the overlay cold start it fades the clock in,
 * plays the entrance and hides the screensaver.
 */
package com.example.ava.services

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Starts the clock once the host view has been laid out,
 * retrying a few times while the host still has no width.
 */
class ClockOpenRunnable(
    private val service: DreamClockService,
    private val host: View?,
    private val waits: Ref.IntRef,
) : Runnable {
    override fun run() {
        if (!service.isClockVisible) return
        // While the attached host is still at most 1 px wide, the runnable reposts itself, up to
        // four times through the shared counter. A null or detached host proceeds at once.
        if (
            host != null &&
            host.isAttachedToWindow &&
            host.width <= 1 &&
            waits.element < 4
        ) {
            waits.element++
            host.post(this)
            return
        }
        OverlayLayerSplit.sync()
        service.clockView?.setShowClock(true)
        service.clockView?.startClock()
        service.scheduleWeatherFetch(1000L)
        service.clockView?.clearAod(false)
        OverlayLayerSplit.runAfterColdStart { revealClock(service, host) }
    }

    companion object {
    private fun revealClock(
        service: DreamClockService,
        host: View?,
    ) {
        // Visibility is checked again because the clock may have been hidden before the cold start
        // finished.
        if (!service.isClockVisible) return
        OverlayLayerSplit.sync()
        host?.let { service.fadeInClock(it) }
        service.clockView?.revealChromeOnColdStart()
        service.clockView?.playEntrance()
        service.clockView?.scheduleAodEnter()
        ScreensaverService.setVisible(service, false)
    }

    }
}
