/*
 * Forwards the scale value to WebViewService with this service as context.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.`settingsWatcherScaleApply43`(
    scale: Int
) { WebViewService.updateScale(this@`settingsWatcherScaleApply43`, scale) }
