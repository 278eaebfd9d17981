/*
 * Forwards GeckoView's input restart, show and hide requests to the surface's handler as ImeTask
 * posts, so the work runs on the handler's thread and not inside the callback.
 */
package app.bridge2

import org.mozilla.geckoview.GeckoSession

/** Posts Gecko's soft-input requests to the surface's handler. */
internal class GeckoTextInputDelegate(
    @JvmField val surface: ImeHost,
) : GeckoSession.TextInputDelegate {
    override fun restartInput(
        session: GeckoSession,
        reason: Int,
    ) {
        surface.handler.post(ImeTask(surface, 2))
    }

    override fun showSoftInput(session: GeckoSession) {
        surface.handler.post(ImeTask(surface, 1))
    }

    override fun hideSoftInput(session: GeckoSession) {
        surface.handler.post(ImeTask(surface, 3))
    }
}
