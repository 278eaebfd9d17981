/*
 * Wraps two arguments and an integer selector as a no-argument function, so one class can stand in
 * for several two-argument service calls. invoke casts both arguments to the chosen branch's types
 * and returns that call's result.
 */
package com.example.ava.services

import android.view.Choreographer
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.jvm.internal.x
import q0.b0_2
import app.voice2.SatelliteController

/** Deferred call whose target is selected by [kind]. */
class DispatchingThunk(val first: Any, val second: Any, val kind: Int) : () -> Any?
{
    /**
     * Any kind other than 0 through 6, negatives included, runs the WebViewService branch.
     * Arguments of the wrong type throw ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> toggleExpanded(first as b0_2, second as L5.c_2)
        1 -> FloatingWindowService.runCallback(first as FloatingWindowService, second as () -> Any?)
        2 -> NotificationOverlayService.updateWindow(first as NotificationOverlayService, second as WindowManager)
        3 -> QuickEntityOverlayService.handleViewEvent(first as View, second as QuickEntityOverlayService)
        4 -> VinylCoverService.postFrame(first as x, second as Choreographer)
        5 -> VinylCoverService.setUpCoverLayout(first as VinylCoverService, second as FrameLayout)
        6 -> VoiceSatelliteService.handleSatellite(first as VoiceSatelliteService, second as SatelliteController)
        else -> WebViewService.handleText(first as WebViewService, second as String)
    }
}
