package com.example.ava.touchpad

/** How far one pad movement moved the cursor, in screen pixels. */
data class CursorDelta(val dx: Float, val dy: Float)
