/*
 * Exposes a JavaScript callback that a WebView page calls when its dark mode changes, and forwards
 * the new value to the host function.
 */
package app.bridge2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.example.ava.services.WebViewValueFunction;

public final class DarkModeBridge {
    public final WebViewValueFunction host;

    public DarkModeBridge(WebViewValueFunction host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void onHaDarkModeChanged(boolean enabled) {
        // JavascriptInterface methods run off the main thread, so the update is posted to the main
        // looper, where DeferredCall kind 0 invokes host with enabled.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DeferredCall(this, enabled, 0));
    }
}
