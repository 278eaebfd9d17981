/*
 * Runnable that applies one action to a web view holder, chosen by an integer code: set the user
 * agent, inject CSS, or enqueue a download with or without an extra numeric argument. It calls
 * WebView methods, so it must run on the web view's UI thread.
 */
package app.web;

import kotlin.text.StringsKt;

import com.example.ava.ui.DownloadQueue;

import org.json.JSONObject;

public final class ScriptTask implements Runnable {
    public final int action;
    public final WebViewHolder holder;
    public final String value;

    public ScriptTask(WebViewHolder holder, String value, int action) {
        this.action = action;
        this.holder = holder;
        this.value = value;
    }

    /**
     * Fixes the action at 1, the CSS injection case.
     */
    public ScriptTask(String value, WebViewHolder holder) {
        this.action = 1;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Every code above 2 falls to the default branch, which passes 2800L as an extra argument.
        switch (this.action) {
            case 0:
                this.holder.webView.getSettings().setUserAgentString(this.value);
                break;
            // The style is appended to documentElement when the page has no head element.
            case 1: {
                // Adds the CSS text as a <style> element; the text is quoted as a JS string literal
                String script = StringsKt.trimIndent("\n                (function() {\n                    var style = document.createElement('style');\n                    style.type = 'text/css';\n                    style.textContent = "
                        + JSONObject.quote(this.value)
                        + ";\n                    (document.head || document.documentElement).appendChild(style);\n                })();\n            ");
                // trimIndent strips the shared indentation first; the null callback discards the
                // script's result.
                this.holder.webView.evaluateJavascript(script, null);
                break;
            }
            case 2:
                DownloadQueue.enqueue(this.holder.owner, this.value, "gm");
                break;
            default:
                DownloadQueue.enqueue(this.holder.owner, this.value, "gm", 2800L);
                break;
        }
    }
}
