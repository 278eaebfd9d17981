package steps

import com.example.ava.touchpad.MacroState
import com.example.ava.touchpad.TouchPadOverlay

/**
 * Goes on with macro playback of generation [index] ([next]); a newer playback, a pause or a stop
 * since then drops it.
 */
class StepRunnable(
    private val index: Int,
    private val owner: TouchPadOverlay,
    private val next: () -> Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (index == owner.playbackSerial && owner.autoSession.state == MacroState.PLAY) next()
    }
}
