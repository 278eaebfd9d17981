package com.example.ava.touchpad

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.compat.DeferredActionRunnable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.hypot

/**
 * A pointer shown without the pad, for actions the app plays on the screen itself: it glides to
 * a point ([glideTo]) and hides a while after ([hide]). Each glide and each hide request has a
 * generation, so a newer one supersedes older frames ([CursorGlideTask], [DeferredTask]).
 */
object CursorController {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The pointer's window, while one is shown. */
    @JvmField
    var cursorView: TouchPadCursorView? = null

    @JvmField
    var glideGeneration = 0

    @JvmField
    var hideGeneration = 0

    @JvmField
    var x = 0f

    @JvmField
    var y = 0f

    /** Moves the pointer to (x, y); [trail] leaves the old place in its trail. */
    @JvmStatic
    fun moveTo(x: Float, y: Float, trail: Boolean) {
        this.x = x
        this.y = y
        val view = cursorView ?: return
        if (!trail) view.clearTrail()
        view.follow(x, y)
    }

    /** Fades the pointer out (DeferredActionRunnable 8); each tap pushes it back (DeferredActionRunnable 10). */
    @JvmField
    val hideTask = DeferredActionRunnable(8)

    /** Ends any glide and pending hide, and hides the pointer at once. */
    @JvmStatic
    fun reset() {
        glideGeneration++
        hideGeneration++
        handler.removeCallbacks(hideTask)
        hide()
    }

    @JvmStatic
    fun hide() {
        val view = cursorView ?: return
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = android.view.View.INVISIBLE
        view.clearTrail()
    }

    /**
     * Glides the pointer to (x, y), in a time that grows with the distance, and returns once it
     * is there; a newer glide ends this one early. [anchor] is not read.
     */
    suspend fun glideTo(anchor: Any?, x: Float, y: Float) {
        val startX = this.x
        val startY = this.y
        val duration = (hypot(x - startX, y - startY) * 0.6f).toLong().coerceIn(120L, 600L)
        hideGeneration++
        suspendCancellableCoroutine<Unit> { continuation ->
            val generation = ++glideGeneration
            cursorView?.setMode(ActionDispatcherKind.AUTO_PLAY)
            handler.post(CursorGlideTask(generation, continuation, SystemClock.uptimeMillis(), duration, startX, x, startY, y))
        }
    }
}
