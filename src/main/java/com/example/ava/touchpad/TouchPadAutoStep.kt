package com.example.ava.touchpad

/**
 * One recorded macro step: a gesture from (startX, startY) to (endX, endY) in screen fractions
 * lasting [durationDelay] ms (a pause for DELAY), the route, window or key label it needs, and an
 * extra value (a key code for KEY).
 */
data class TouchPadAutoStep(
    val type: PadEventType,
    val startX: Float = 0f,
    val startY: Float = 0f,
    val endX: Float = 0f,
    val endY: Float = 0f,
    val durationDelay: Long = 0L,
    val route: String = "",
    val extra: Int = 0,
)
