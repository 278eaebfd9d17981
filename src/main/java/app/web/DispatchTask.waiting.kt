// Out of the build (build-excludes.txt): kinds 3 and 4 of app.web.DispatchTask, moved unchanged.
// They wait on members and classes that are not written: ScreensaverWebViewService.attachBlurLayout,
// and the merged app.actions.DeferredActionLambda (out). Nothing posts either kind.
package app.web

import app.actions.DeferredActionLambda
import com.example.ava.services.ScreensaverWebViewService
import com.example.ava.touchpad.TouchPadOverlay
import com.example.ava.ui.BlurFadeRevealLayout

/** The waiting kinds of [DispatchTask]; [kind] and the arguments are as there. */
class DispatchTaskWaiting(
    private val kind: Int,
    private val f3: Int,
    private val f1: Any?,
    private val f2: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> { ScreensaverWebViewService.attachBlurLayout(f3, f1 as ScreensaverWebViewService, f2 as BlurFadeRevealLayout) }
            4 -> { val overlay = f1 as TouchPadOverlay; if (f3 == overlay.showSerial && overlay.hidden) (f2 as DeferredActionLambda).invoke() }
        }
    }
}
