package app.bridge2

import android.util.Log
import android.webkit.URLUtil
import kotlinx.coroutines.launch
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebResponse

/** Handles content process crashes, full-screen changes, the first composite and
 *  external responses (downloads) for the surface. */
internal class GeckoContentDelegate(
    @JvmField val surface: ImeHost,
) : GeckoSession.ContentDelegate {
    override fun onFullScreen(
        session: GeckoSession,
        fullScreen: Boolean,
    ) {
        surface.fullScreen = fullScreen
    }

    override fun onCrash(session: GeckoSession) {
        Log.e("GeckoEngineSurface", "Gecko content process crashed")
        // Recovery is posted to the surface's handler rather than run in this callback.
        surface.handler.post(ImeTask(surface, 0))
    }

    override fun onFirstComposite(session: GeckoSession) {
        // Set before refreshState so the refresh sees that the first paint is done.
        surface.firstPaintDone = true
        surface.refreshState()
        surface.updateChrome()
        // A pending prompt keeps the page hidden.
        if (surface.pendingPrompt == null) surface.showPage()
    }

    /**
     * Hands responses Gecko won't render to a background save job, with the MIME type
     * taken from Content-Type and a file name guessed from the URI and
     * Content-Disposition.
     */
    override fun onExternalResponse(
        session: GeckoSession,
        response: WebResponse,
    ) {
        val body = response.body
        // Without a body there is nothing to save, so no job is started.
        if (body == null) {
            Log.w("GeckoEngineSurface", "External response without body: ${response.uri}")
            return
        }
        // Parameters are dropped, so "text/html; charset=utf-8" becomes "text/html". A missing or
        // blank value falls back to application/octet-stream.
        val mime =
            surface.headerValue(response, "Content-Type")?.let {
                it
                    .substringBefore(';')
                    .trim()
                    .ifBlank { null }
            } ?: "application/octet-stream"
        val fileName =
            URLUtil.guessFileName(
                response.uri,
                surface.headerValue(response, "Content-Disposition"),
                mime,
            )
        // The application context is captured so the save job does not hold the surface's context.
        val appContext = surface.context.applicationContext
        defaultApiClient.launch {
            saveDownload(body, appContext, fileName, mime)
        }
    }
}
