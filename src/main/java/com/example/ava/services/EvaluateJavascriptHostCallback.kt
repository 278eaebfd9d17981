/*
 * Does the same job as EvaluateJavascriptCallback, but as a Kotlin function type for hosts that
 * take a lambda rather than a ValueCallback.
 */
package com.example.ava.services

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class EvaluateJavascriptHostCallback(
    private val cont: CancellableContinuation<String?>,
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (cont.isActive) {
            cont.resume(WebViewService.unwrapJsResult(value))
        }
    }
}
