/*
 * Bridges a WebView ValueCallback to a suspended coroutine, resuming it with the unwrapped
 * JavaScript result.
 */
package com.example.ava.services

import android.webkit.ValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class EvaluateJavascriptCallback(
    private val cont: CancellableContinuation<String?>,
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // A value that arrives after the continuation is cancelled or completed is dropped.
        if (cont.isActive) {
            cont.resume(WebViewService.unwrapJsResult(value))
        }
    }
}
