package com.example.ava.ui

import android.os.Build
import android.view.View
import kotlin.math.roundToInt

/**
 * Calculates safe area insets based on display cutouts and screen dimensions.
 *
 * The system cutout insets are combined with screen-based heuristics,
 * taking the maximum of both approaches.
 */
object SafeAreaCalculator {

    /**
     * Calculate safe area insets for the given view.
     *
     * @param view The view to calculate safe area for
     * @return SafeArea with calculated padding values in pixels
     */
     fun calculateSafeArea(view: View): SafeArea {
        // Get system display cutout insets if available (Android 9+/API 28+)
        val insets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // rootWindowInsets is null before attach, which gives zero system insets.
            view.rootWindowInsets?.displayCutout
        } else {
            null
        }

        // Calculate system-reported safe insets
        val top = insets?.safeInsetTop ?: 0
        // Left and bottom cutout insets are never read.
        val right = insets?.safeInsetRight ?: 0

        // Screen-based heuristic as additional safety margin
        val metrics = view.resources.displayMetrics
        var density = metrics.density
        val w = view.width
        val h = view.height

        // If view not laid out yet, return empty insets
        if (w <= 0 || h <= 0) {
            return SafeArea(0, 0, 0)
        }

        // Example: 1080x2400 at density 2.75 gives minDim 1080 and base 140, inside the 110..198
        // clamp. The corner margin is 54 and the cutout margin is 88, so safeMargin is 88.
        val minDim = minOf(w, h).toFloat()
        // Never scale below 0.75 density
        if (density < 0.75f) {
            density = 0.75f
        }

        // Calculate heuristic base padding (min dimension * 13%, clamped 40-72dp)
        val basePaddingPx = (minDim * 0.13f).roundToInt().coerceIn(
            (40f * density).roundToInt(),
            (72f * density).roundToInt()
        )

        // Add margins for rounded corners, cutouts, etc.
        val cornerMargin = (0.05f * minDim).roundToInt()
        val cutoutMargin = (32f * density).roundToInt()
        val safeMargin = maxOf(cornerMargin, cutoutMargin)

        // Take the maximum of system insets and heuristic margins
        val cutout = maxOf(right, safeMargin)
        val horizontal = maxOf(top, safeMargin)
        // Adds zero, so vertical always equals horizontal.
        val vertical = horizontal + (0f * density).roundToInt()

        // The values are base padding, the right-derived margin and the top-derived margin, all in
        // pixels.
        return SafeArea(basePaddingPx, cutout, vertical)
    }
}
