/*
 * Switches to the main dispatcher first, because WebView calls must run on the main thread
 * whatever dispatcher the caller uses.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun evaluateJavascript(svc: WebViewService, script: String): String? {
    return withContext(Dispatchers.Main) {
        evaluateJavascriptSuspend(svc, script)
    }
}
