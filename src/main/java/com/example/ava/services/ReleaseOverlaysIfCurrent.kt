/*
 * Stops the freeform keep-alive activity only while the given satellite is still the current one.
 */
package com.example.ava.services

import app.voice2.SatelliteController
import com.example.ava.appwindow.FreeformKeepAliveActivity

private fun VoiceSatelliteService.releaseOverlaysIfCurrent(satellite: SatelliteController) {
        if (_voiceSatellite.value === satellite) {
            FreeformKeepAliveActivity.stop(applicationContext)
        }
    }
