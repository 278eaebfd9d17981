/*
 * Asks the service to hide the browser, returning once that call returns.
 */
package com.example.ava.services

import android.content.Context

/**
 * Hides the browser.
 */
internal suspend fun openSettledHide(context: Context) {
    AiBrowserService.hide(context)
}
