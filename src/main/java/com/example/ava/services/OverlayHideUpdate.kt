/*
 * Suspending callback that hides the ripple overlay and the floating window without checking
 * permission or settings.
 */
package com.example.ava.services

import kotlinx.coroutines.CoroutineScope

class OverlayHideUpdate(
    private val service: VoiceSatelliteService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WakeRippleService.hide(service)
        FloatingWindowService.hide(service)
    }
}
