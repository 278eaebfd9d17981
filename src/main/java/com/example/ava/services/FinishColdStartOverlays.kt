/*
 * Ends the overlay cold start begun by restoreColdStartStyleOverlays.
 */
package com.example.ava.services

private fun finishColdStartOverlays() {
    OverlayLayerSplit.finishColdStart()
}
