package com.example.ava.touchpad

/** The end of the pad's closing fade: takes the overlay's windows down if no newer show (serial [token]) came. */
class TouchpadItemCallback(private val overlay: TouchPadOverlay, private val token: Int) : () -> Unit {
    override fun invoke() {
        if (token == overlay.showSerial && overlay.hidden) overlay.cleanupOverlay(true)
    }
}
