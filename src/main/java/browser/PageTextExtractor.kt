package browser

import android.webkit.WebView
import com.example.ava.services.evaluateJavascript
import org.json.JSONObject

/** Reads the visible text of the page in [webView] through a script. */
class PageTextExtractor(private val webView: WebView) {
    class PageText(
        val url: String?,
        val title: String?,
        val text: String?,
        val excerpt: String?,
        val length: Int,
    )

    /** The page's URL, title, text and first paragraph, or null when the WebView is gone or the script fails. */
    suspend fun readPageText(): PageText? {
        val raw = evaluateJavascript(webView, SCRIPT) as? String ?: return null
        val o = JSONObject(raw)
        val text = o.optString("text")
        return PageText(o.optString("url"), o.optString("title"), text, o.optString("excerpt"), text.length)
    }

    private companion object {
        const val SCRIPT = "(function(){var b=document.body;var t=b?(b.innerText||''):'';" +
            "var p=document.querySelector('p');return JSON.stringify({url:location.href,title:document.title," +
            "text:t.replace(/\\s+/g,' ').trim(),excerpt:p?(p.innerText||'').trim():''});})()"
    }
}
