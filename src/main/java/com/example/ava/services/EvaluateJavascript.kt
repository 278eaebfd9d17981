package com.example.ava.services

import android.webkit.ValueCallback
import android.webkit.WebView
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Evaluates a JavaScript snippet in [wv] on the main thread and returns its unwrapped result, or null
 * if [wv] is no longer the service's current WebView.
 */
internal suspend fun evaluateJavascript(wv: WebView, script: String): Any? = withContext(Dispatchers.Main) {
    val service = AiBrowserService.instance
    val current = service?.webView
    // This is an identity check, so a WebView replaced since the caller fetched it never runs the
    // script.
    if (current !== wv) return@withContext null
    // The callback may arrive after cancellation, so the coroutine is resumed only while still
    // active.
    suspendCancellableCoroutine { cont ->
        wv.evaluateJavascript(script, ValueCallback { result ->
            if (cont.isActive) cont.resume(AiBrowserService.unwrapJs(result))
        })
    }
}
