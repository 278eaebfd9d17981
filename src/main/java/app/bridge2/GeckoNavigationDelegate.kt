package app.bridge2

import android.util.Log
import app.links.SkipNextIcons
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebRequestError

/** Tracks navigation history state, services the ava-darkmode handshake, and posts
 *  notices for failed loads. */
internal class GeckoNavigationDelegate(
    @JvmField val surface: ImeHost,
) : GeckoSession.NavigationDelegate {
    override fun onCanGoBack(
        session: GeckoSession,
        canGoBack: Boolean,
    ) {
        surface.canGoBack = canGoBack
    }

    override fun onCanGoForward(
        session: GeckoSession,
        canGoForward: Boolean,
    ) {
        surface.canGoForward = canGoForward
    }

    /** Intercepts the ava-darkmode handshake and denies loads that shouldBlock rejects. */
    override fun onLoadRequest(
        session: GeckoSession,
        request: GeckoSession.NavigationDelegate.LoadRequest,
    ): GeckoResult<AllowOrDeny>? {
        val url = request.uri
        // Handshake URLs never navigate. A trailing "1" passes true to the callback and anything
        // else passes false, then the load is denied.
        if (url.startsWith("ava-darkmode:")) {
            surface.darkModeCallback?.invoke(url.endsWith("1"))
            return GeckoResult.deny()
        }
        // This check runs after the handshake check, so ava-darkmode URLs skip shouldBlock.
        if (SkipNextIcons.shouldBlock(surface.context, url)) {
            return GeckoResult.deny()
        }
        // Null leaves the decision to Gecko's default handling.
        return null
    }

    /** Logs load errors and posts a notice for network and proxy failures. */
    override fun onLoadError(
        session: GeckoSession,
        uri: String?,
        error: WebRequestError,
    ): GeckoResult<String>? {
        Log.e("GeckoEngineSurface", "Gecko load error category=${error.category} code=${error.code} uri=$uri")
        when (error.category) {
            WebRequestError.ERROR_CATEGORY_NETWORK, WebRequestError.ERROR_CATEGORY_PROXY -> {
                // Falls back to the current URL when Gecko reports none. Other error categories
                // are only logged.
                surface.handler.post(DispatchTask(surface, uri ?: surface.currentUrl, 2))
            }
        }
        // null lets Gecko render its default page.
        return null
    }
}
