/*
 * Adopts the saved overlay split, marks settings ready and begins a cold start; the browser layer
 * is noted as opened only when a pair is expected and the browser is on.
 */
package com.example.ava.services

import com.example.ava.settings.SettingsStyleSession

private fun restoreColdStartStyleOverlays(
    style: com.example.ava.settings.SettingsStyleSettings,
    expectPair: Boolean,
    browserOn: Boolean,
) {
    SettingsStyleSession.adoptOverlaySplitFromDisk(style)
    OverlayLayerSplit.markSettingsReady()
    OverlayLayerSplit.beginColdStart(desired = expectPair)
    if (expectPair && browserOn) {
        OverlayLayerSplit.noteOpened(OverlayLayerSplit.Layer.BROWSER)
    }
}
