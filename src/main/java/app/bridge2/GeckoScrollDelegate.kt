package app.bridge2

import org.mozilla.geckoview.GeckoSession

/** Records the page's vertical scroll position and notifies the scroll callback. */
internal class GeckoScrollDelegate(
    @JvmField val surface: ImeHost,
) : GeckoSession.ScrollDelegate {
    override fun onScrollChanged(
        session: GeckoSession,
        scrollX: Int,
        scrollY: Int,
    ) {
        // Stored before the callback so the callback reads the new position. Horizontal scroll is
        // ignored.
        surface.scrollY = scrollY
        surface.scrollCallback?.invoke()
    }
}
