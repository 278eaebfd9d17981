package com.example.ava.services

/**
 * The screensaver's frame motion probe: while occupancy takes motion ([app.voice2.OccupancyController]), the motion it
 * sees counts as the MOTION source of [app.gesture.GestureThrottle]. The probe that reads the frames is not in the
 * app; only whether occupancy consumes it is kept.
 */
object ScreensaverFrameMotionProbe {
    @Volatile
    var occupancyConsumer = false
        private set

    @JvmStatic
    fun setOccupancyConsumer(enabled: Boolean) {
        occupancyConsumer = enabled
    }
}
