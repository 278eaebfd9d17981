package browser

import android.webkit.WebView
import app.compat.WebViewEvaluator

/** Reads the visible text of the page in [webView] through the first commit's [WebViewEvaluator]. */
class PageTextExtractor(private val webView: WebView) {
    class PageText(
        val url: String?,
        val title: String?,
        val text: String?,
        val excerpt: String?,
        val length: Int,
    )

    /** The page's URL, title, text and first paragraph, or null when the WebView is gone or the script fails. */
    suspend fun readPageText(): PageText? = WebViewEvaluator(webView).readPageText() as PageText?
}
