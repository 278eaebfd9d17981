// Out of the build (build-excludes.txt): kind 3 of app.web.DispatchTask, moved unchanged. It waits on
// ScreensaverWebViewService.attachBlurLayout, which is not written; nothing posts it.
package app.web

import com.example.ava.services.ScreensaverWebViewService
import com.example.ava.ui.BlurFadeRevealLayout

/** The waiting kind of [DispatchTask]; [kind] and the arguments are as there. */
class DispatchTaskWaiting(
    private val kind: Int,
    private val f3: Int,
    private val f1: Any?,
    private val f2: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> { ScreensaverWebViewService.attachBlurLayout(f3, f1 as ScreensaverWebViewService, f2 as BlurFadeRevealLayout) }
        }
    }
}
