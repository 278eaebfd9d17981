package com.example.ava.touchpad

/** One mark left on screen where a recorded step touched: a point, or a line for a slide. */
class TouchPadMark(
    val type: MarkType,
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float,
    val createdAt: Long,
)
