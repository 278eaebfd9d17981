/*
 * Runs a script on whichever host exists and suspends until that host delivers its result.
 */
package com.example.ava.services

import app.bridge2.ImeHost
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun evaluateJavascriptSuspend(
    svc: WebViewService,
    script: String,
): String? {
    // The overlay WebView wins, and the engine surface is tried only when there is no WebView.
    val overlayWebView = svc.hostWebView()
    if (overlayWebView != null) {
        return suspendCancellableCoroutine { cont ->
            overlayWebView.evaluateJavascript(script, EvaluateJavascriptCallback(cont))
        }
    }
    // With neither host present, this returns null without suspending.
    val native = svc.hostEngineSurface() ?: return null
    return suspendCancellableCoroutine { cont ->
        (native as ImeHost).evaluateJavascript(
            script = script,
            callback = EvaluateJavascriptHostCallback(cont),
        )
    }
}
