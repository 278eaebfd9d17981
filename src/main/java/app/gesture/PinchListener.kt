/*
 * Turns scale gestures into pinch_in and pinch_out events for GestureDispatcher, storing the start
 * span and an in-progress flag in its shared state; once triggered is set, onScale fires nothing
 * more.
 */
package app.gesture

import android.view.ScaleGestureDetector

class PinchListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
  override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
    GestureDispatcher.inProgress = true
    GestureDispatcher.startSpan = detector.currentSpan
    return true
  }

  override fun onScale(detector: ScaleGestureDetector): Boolean {
    if (GestureDispatcher.triggered || !GestureDispatcher.inProgress) {
      return true
    }

    val startSpan = GestureDispatcher.startSpan

    // Skips start spans of one pixel or less, where the ratio would be unstable.
    if (startSpan <= 1f) {
      return true
    }

    val currentSpan = detector.currentSpan
    val scaleFactor = currentSpan / startSpan

    // A start span of 200 and a current span of 160 give 0.8, firing pinch_in; a current span of
    // 240 gives 1.2, firing pinch_out.
    if (scaleFactor <= 0.85f) {
      if (GestureDispatcher.fire("pinch_in")) {
        GestureDispatcher.triggered = true
        return true
      }
    }

    if (scaleFactor >= 1.15f) {
      if (GestureDispatcher.fire("pinch_out")) {
        GestureDispatcher.triggered = true
      }
    }

    return true
  }

  override fun onScaleEnd(detector: ScaleGestureDetector) {
    GestureDispatcher.inProgress = false
  }
}
