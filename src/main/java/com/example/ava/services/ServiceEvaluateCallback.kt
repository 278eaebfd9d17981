package com.example.ava.services

import android.webkit.ValueCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the waiting coroutine with the raw result of an evaluateJavascript call. */
internal class ServiceEvaluateCallback(
    private val cont: CancellableContinuation<String?>,
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // Unlike evaluateJavascript, the raw result is passed on unwrapped and without an isActive
        // check.
        cont.resume(value)
    }
}
