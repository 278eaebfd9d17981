/*
 * Applies a web view scale on the main dispatcher by delegating to settingsWatcherScaleApply43.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VoiceSatelliteService.`settingsWatcherScale43`(
    scale: Int
) = withContext(Dispatchers.Main) { this@`settingsWatcherScale43`.settingsWatcherScaleApply43(scale) }
