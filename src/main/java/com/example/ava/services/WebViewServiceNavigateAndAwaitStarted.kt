/*
 * Returns true only when hostNavigate reports success, and false when no service instance exists.
 */
package com.example.ava.services

private suspend fun navigateAndAwaitStarted(action: String): Boolean =
    WebViewService.instance?.hostNavigate(action) == true
