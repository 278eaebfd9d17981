/*
 * Reads page text from the wrapped WebView by running a block inside a coroutine.
 */
package app.compat;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WebViewEvaluator {
    public final WebView webView;

    public WebViewEvaluator(WebView webView) {
        this.webView = webView;
    }

    public final Object readPageText(Continuation completion) {
        CoroutineDispatcher scheduler = Dispatchers.getIO();
        // The block runs on the Main dispatcher because WebView methods must be called on the UI
        // thread. The caller suspends until that block completes.
        return BuildersKt.withContext(
                Dispatchers.getMain(),
                new HaConnectionHelper(this, null, 1),
                completion);
    }
}
