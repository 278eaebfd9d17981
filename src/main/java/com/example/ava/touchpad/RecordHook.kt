package com.example.ava.touchpad

/**
 * Set on [TouchPadSupport] while a macro records: content touched at (x, y) outside the pad has
 * its scene noted, so a route or window it opens becomes a step.
 */
class RecordHook(private val overlay: TouchPadOverlay) : (Float, Float) -> Unit {
    override fun invoke(x: Float, y: Float) {
        overlay.recordCursorSample(x, y)
    }
}
