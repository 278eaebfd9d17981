package com.example.ava.touchpad

import android.accessibilityservice.GestureDescription
import android.graphics.Path

/** Strokes of a drag that the pad dispatches piece by piece. */
object PadStrokes {

    /** The first piece of a drag: a 16 ms stroke along [path] that later pieces continue. */
    fun begin(path: Path): GestureDescription.StrokeDescription =
        GestureDescription.StrokeDescription(path, 0L, 16L, true)
}
