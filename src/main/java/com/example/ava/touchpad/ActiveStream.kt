package com.example.ava.touchpad

/**
 * The end of [TouchPadOverlay.fadeOutViews] started at [startedAt]: runs [onDone] once every view
 * has faded, unless the pad was shown again (its show serial moved past [token]) meanwhile.
 */
class ActiveStream(
    val startedAt: Long,
    private val overlay: TouchPadOverlay,
    private val token: Int,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (token == overlay.showSerial) onDone()
    }
}
