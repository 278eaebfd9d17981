/*
 * Replays a straight-line drag frame by frame, reposting itself on the host handler every 16 ms
 * until progress reaches steps.
 */
package com.example.ava.touchpad

import kotlin.jvm.internal.Ref

class AnimationStep(
    val progress: Ref.IntRef,
    val steps: Int,
    val startX: Float,
    val endX: Float,
    val startY: Float,
    val endY: Float,
    val onFinished: (() -> Unit)?,
    val host: TouchPadOverlay,
) : Runnable {
    override fun run() {
        // With steps 4, t runs 0, 0.25, 0.5, 0.75, 1: five moves, the last exactly on the end
        // point.
        val t = progress.element.toFloat() / steps
        val x = startX + (endX - startX) * t.coerceIn(0f, 1f)
        val y = startY + (endY - startY) * t.coerceIn(0f, 1f)
        TouchInjector.moveDrag(x, y)
        if (progress.element >= steps) {
            TouchInjector.endDrag()
            onFinished?.invoke()
            return
        }
        progress.element += 1
        host.handler.postDelayed(this, 16L)
    }
}
