/*
 * Waits until the reveal host has a real width, lets the overlay layers settle, then fades the
 * host in. The hideEpoch captured at the start drops the work if a hide happens in between.
 */
package com.example.ava.services

import android.view.View
import com.example.ava.ui.BlurFadeRevealLayout

/**
 * Deferred reveal work that waits for a real layout pass before triggering the blur/fade reveal.
 */
class RevealSettleRunnable(
    private val service: ScreensaverService,
) : Runnable {
    override fun run() {
        val epoch = service.hideEpoch
        val host = service.revealHost ?: return
        if (epoch != service.hideEpoch) return
        // While the host is attached but at most 1px wide, the runnable re-posts itself up to 4
        // times, then reveals anyway.
        if (host.isAttachedToWindow && host.width <= 1 && service.revealMeasureWaits < 4) {
            service.revealMeasureWaits++
            host.post(this)
            return
        }
        service.revealMeasureWaits = 0
        OverlayLayerSplit.sync()
        host.requestLayout()
        service.screensaverView?.requestLayout()
        OverlayLayerSplit.runAfterColdStart {
            if (epoch != service.hideEpoch) return@runAfterColdStart
            startFadeReveal(epoch, host)
        }
    }

    private fun startFadeReveal(epoch: Int, host: BlurFadeRevealLayout) {
        host.visibility = View.VISIBLE
        host.alpha = 0f
        // The host is made visible at zero alpha, so it stays transparent until the simple-clock
        // pane is ready.
        OverlayLayerSplit.fadeWhenPaneReady(OverlayLayerSplit.Layer.SIMPLE_CLOCK) {
            if (epoch != service.hideEpoch) return@fadeWhenPaneReady
            host.revealIn(620L)
            service.syncPixelShift()
            service.scheduleSmartAodEnter()
        }
    }
}
