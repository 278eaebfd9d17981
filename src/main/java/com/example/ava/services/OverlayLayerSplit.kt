package com.example.ava.services

import android.content.Context
import com.example.ava.settings.SettingsStyleSession

/**
 * The panes of the ambient overlays: with the style settings' overlay split on, the overlays share
 * the screen by the split's ratios; [sync] reads the split again after it or an overlay changed.
 */
object OverlayLayerSplit {
    /** The overlays that take a pane. */
    enum class Layer { SIMPLE_CLOCK }

    /** The place on the screen of an overlay's pane. */
    class Frame(val left: Int, val top: Int, val width: Int, val height: Int)

    /** The split as last synced: the left and right shares of the screen, or null when it is off. */
    @Volatile
    var ratios: Pair<Float, Float>? = null
        private set

    fun sync() {
        ratios = if (SettingsStyleSession.overlaySplitEnabled.value) {
            SettingsStyleSession.overlaySplitRatioLeft.value.toFloat() to SettingsStyleSession.overlaySplitRatioRight.value.toFloat()
        } else {
            null
        }
    }

    /** Runs [block] once the overlays are past their cold start; they are unless a start restores them. */
    fun runAfterColdStart(block: () -> Unit) = block()

    /** The browser leaves its pane before the launcher opens. */
    fun closeForBrowserNavigation(context: Context) = WebViewService.hide(context)

    /** Runs [block] once [layer]'s pane is laid out, which [sync] does at once. */
    fun fadeWhenPaneReady(layer: Layer, block: () -> Unit) = block()
}
