package com.example.ava.touchpad

/** Whether a gesture that the app dispatched is still on its way; a completed one resets it. */
object GestureState {
    @Volatile
    @JvmField
    var inFlight = false

    @JvmStatic
    fun reset() {
        inFlight = false
    }
}
