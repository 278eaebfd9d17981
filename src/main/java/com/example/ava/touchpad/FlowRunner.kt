package com.example.ava.touchpad

import android.os.SystemClock
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.web.DispatchTask
import com.example.ava.services.AccessibilityBridge
import android.view.KeyEvent
import kotlin.math.roundToInt

/**
 * The touchpad overlay's timed tasks, picked by [kind]: 0 closes the idle pad, 1 is the macro
 * player's frame (one step per run), 2 notes the scene under the cursor while recording, 3 hides
 * the pad while another overlay is active, 4 builds the pad again after a configuration change,
 * 5 ends a held press, 6 ends a hover and 7 fades the cursor out.
 */
class FlowRunner(private val overlay: TouchPadOverlay, private val kind: Int) : Runnable {

    override fun run() {
        val overlay = overlay
        when (kind) {
            0 -> if (!overlay.autoSession.active && !overlay.isAutoActive()) overlay.stop(true)
            1 -> playNextStep(overlay)
            2 -> if (overlay.autoSession.state == MacroState.RECORD) {
                overlay.recordCursorSample(overlay.cursorX, overlay.cursorY)
                overlay.handler.postDelayed(this, 280L)
            }
            3 -> PadOverlayController.hideOverlayContent()
            4 -> if (overlay.overlayRoot != null && !overlay.hidden) {
                overlay.restarting = true
                overlay.cleanupOverlay(false)
                overlay.show(false)
            }
            5 -> {
                val held = SystemClock.uptimeMillis() - overlay.touchDownTime
                overlay.recordPress(overlay.touchX, overlay.touchY, if (held < 1L) 1L else held)
                overlay.endDrag(overlay.touchX, overlay.touchY)
            }
            6 -> {
                overlay.hoverActive = false
                overlay.setCursorMode(ActionDispatcherKind.NONE)
            }
            else -> {
                val cursor = overlay.cursorView ?: return
                if (overlay.isAutoActive()) return
                overlay.cursorVisible = false
                cursor.animate().alpha(0f).setDuration(380L).setInterpolator(AccelerateInterpolator())
                    .withEndAction { if (!overlay.cursorVisible) cursor.visibility = View.INVISIBLE }
                    .start()
            }
        }
    }

    /**
     * Plays the step at the recorder's index; the step's end ([PlaybackCheckAction]) posts the next
     * frame while the same playback still runs. The first frame first opens the take's scene.
     */
    private fun playNextStep(overlay: TouchPadOverlay) {
        val session = overlay.autoSession
        if (session.state != MacroState.PLAY) return
        val generation = overlay.playbackSerial
        val next = PlaybackCheckAction(generation, overlay)
        val service = overlay.service
        if (session.stepIndex == 0 && !overlay.framePending) {
            overlay.framePending = true
            val scene = session.currentTarget
            if (scene.route.isNotBlank() || scene.packageName.isNotBlank() || scene.windows.isNotEmpty()) {
                TouchpadRouter.routeTouchTarget(service, scene)
                WakeAction(SystemClock.uptimeMillis(), overlay, generation, next).invoke()
                return
            }
        }
        if (session.stepIndex >= session.events.size) {
            if (session.loop && session.hasActionEvents()) {
                session.stepIndex = 0
                overlay.handler.post(this)
            } else {
                finishPlayback(overlay)
            }
            return
        }
        val step = session.events[session.stepIndex++]
        val density = service.resources.displayMetrics.density
        val travel = { x: Float, y: Float ->
            (kotlin.math.hypot(x - overlay.cursorX, y - overlay.cursorY) / density * 1.6f).roundToInt().toLong().coerceIn(120L, 420L)
        }
        when (step.type) {
            PadEventType.DELAY -> overlay.handler.postDelayed(
                DispatchTask(overlay, DelegatingAction(next, 0), generation, 6),
                step.durationDelay.coerceAtLeast(0L),
            )
            PadEventType.TAP -> overlay.animateMove(overlay.cursorX, overlay.cursorY, step.startX, step.startY, travel(step.startX, step.startY)) {
                overlay.tap(step.startX, step.startY)
                overlay.cursorView?.playTapPulse()
                overlay.handler.postDelayed(StepDone(next), 60L)
            }
            PadEventType.PRESS -> overlay.animateMove(overlay.cursorX, overlay.cursorY, step.startX, step.startY, travel(step.startX, step.startY)) {
                overlay.cursorView?.playTapPulse()
                overlay.dispatchPress(step.startX, step.startY, step.durationDelay.coerceAtLeast(1L)) { next.invoke() }
            }
            PadEventType.SLIDE -> overlay.animateMove(overlay.cursorX, overlay.cursorY, step.startX, step.startY, travel(step.startX, step.startY)) {
                val duration = step.durationDelay.coerceAtLeast(16L)
                overlay.dispatchSlide(step.startX, step.startY, step.endX, step.endY, duration) {
                    TouchPadOverlay.moveCursor(overlay, step.endX, step.endY)
                    next.invoke()
                }
                overlay.animateMove(step.startX, step.startY, step.endX, step.endY, duration) {}
            }
            PadEventType.KEY -> {
                when (step.extra) {
                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> AccessibilityBridge.back()
                    KeyEvent.KEYCODE_HOME -> AccessibilityBridge.home()
                    KeyEvent.KEYCODE_APP_SWITCH -> AccessibilityBridge.recents()
                }
                overlay.handler.postDelayed(StepDone(next), 120L)
            }
            PadEventType.ROUTE -> {
                TouchpadRouter.routeTouchTarget(service, TouchPadAutoScene(route = step.route))
                WakeAction(SystemClock.uptimeMillis(), overlay, generation, next).invoke()
            }
            PadEventType.WINDOW -> {
                if (step.route.isNotBlank()) TouchpadRouter.launchPackage(service, step.route)
                WakeAction(SystemClock.uptimeMillis(), overlay, generation, next).invoke()
            }
        }
    }

    /** Playback reached its end: the recorder goes back to ARM, and a slot played by name ends its session. */
    private fun finishPlayback(overlay: TouchPadOverlay) {
        overlay.autoSession.stopPlayback()
        overlay.cancelScheduledTasks(false)
        if (overlay.sessionEnding) {
            overlay.stopAutoSession()
        } else {
            overlay.refreshAutoPanel()
        }
    }

    /** Runs the step's end after a short settle. */
    private class StepDone(private val next: PlaybackCheckAction) : Runnable {
        override fun run() {
            next.invoke()
        }
    }
}
