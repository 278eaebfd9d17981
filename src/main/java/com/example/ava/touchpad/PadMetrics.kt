package com.example.ava.touchpad

import kotlin.math.roundToInt

/** Sizes of the touchpad overlay in pixels. */
object PadMetrics {

    fun dp(density: Float, value: Int): Int = (value * density).roundToInt()

    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The toolbar row above the pad surface: 35dp buttons and no gap. */
    fun headerHeight(density: Float): Int = dp(density, 0) + dp(density, 35)
}
