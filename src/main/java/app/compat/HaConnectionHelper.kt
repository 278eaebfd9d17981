package app.compat

import browser.PageTextExtractor.PageText
import com.example.ava.services.evaluateJavascript
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The suspend blocks that [WebViewEvaluator] runs on the main thread, picked by [mode]: 1 reads the
 * page's URL, title, text and first paragraph through a script (null when the WebView is gone or
 * the script fails).
 */
class HaConnectionHelper(
    private val evaluator: WebViewEvaluator,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        1 -> {
            val raw = evaluateJavascript(evaluator.webView, SCRIPT) as? String
            raw?.let { JSONObject(it) }?.let { o ->
                val text = o.optString("text")
                PageText(o.optString("url"), o.optString("title"), text, o.optString("excerpt"), text.length)
            }
        }
        else -> throw IllegalStateException("HaConnectionHelper mode $mode is not written")
    }

    private companion object {
        const val SCRIPT = "(function(){var b=document.body;var t=b?(b.innerText||''):'';" +
            "var p=document.querySelector('p');return JSON.stringify({url:location.href,title:document.title," +
            "text:t.replace(/\\s+/g,' ').trim(),excerpt:p?(p.innerText||'').trim():''});})()"
    }
}
