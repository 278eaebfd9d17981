package app.bridge2

import org.mozilla.geckoview.GeckoSession

/** Mirrors page lifecycle into the surface: resets state and records the URL at page
 *  start; on page stop either consumes a pending skip or finalizes the loaded page
 *  and posts the finished notice. */
internal class GeckoProgressDelegate(
    @JvmField val surface: ImeHost,
) : GeckoSession.ProgressDelegate {
    override fun onPageStart(
        session: GeckoSession,
        url: String,
    ) {
        // javascript: URLs leave the page state and currentUrl untouched.
        if (!url.startsWith("javascript:", ignoreCase = true)) {
            surface.pageFinished = false
            surface.firstPaintDone = false
            surface.pendingItems.clear()
            surface.currentUrl = url
            surface.pageStartCallback?.invoke(url)
        }
    }

    override fun onPageStop(
        session: GeckoSession,
        success: Boolean,
    ) {
        // A pending skip consumes this stop regardless of success. The page is shown only when no
        // prompt is pending.
        if (surface.skipNextStop) {
            surface.skipNextStop = false
            if (surface.pendingPrompt == null) surface.showPage()
            return
        }
        // A failed stop leaves pageFinished false and posts no notice.
        if (success) {
            surface.pageFinished = true
            surface.hideLoading()
            surface.resetState()
            surface.refreshState()
            surface.updateChrome()
            surface.handler.post(DispatchTask(surface, surface.currentUrl, 3))
        }
    }
}
