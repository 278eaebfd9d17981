package tasks

import com.example.ava.touchpad.PadOverlayController
import com.example.ava.touchpad.TouchPadOverlay

/** Plays macro slot [index] of the touchpad ([PadOverlayController.playSlot]). */
class PlaySlotTask(private val index: Int, private val owner: TouchPadOverlay) : Runnable {
    override fun run() {
        if (PadOverlayController.instance === owner) PadOverlayController.playSlot(index)
    }
}
