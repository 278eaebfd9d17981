/*
 * Acts as the overlay's root view: it reports touch start and end to the service, lets the user
 * drag the mini FAB window, and turns Back into an IME-focus release. onInterceptTouchEvent
 * records the down point and the start position, then claims the gesture once movement passes
 * touchSlop. onTouchEvent then moves the window and persists the position on release. The shared
 * dragging flag links both methods, and the service's isDraggingMiniFab mirrors it.
 */
package com.example.ava.services

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt

class OverlayRootLayout(
    private val service: VinylCoverService,
    private val touchSlop: Int,
) : FrameLayout(service) {

    private var downRawX = 0f
    private var downRawY = 0f
    private var startParamX = 0
    private var startParamY = 0
    private var dragging = false

    /**
     * Dragging is allowed only while the mini player is enabled and the overlay is collapsed,
     * windowed and not morphing.
     */
    private fun canDragMiniFab(): Boolean =
        service.enableEqMiniPlayer &&
            !service.overlayExpanded &&
            !service.windowIsFullScreen &&
            !service.isMorphAnimating

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While IME focus is held, Back is consumed on both down and up, and focus is released
        // only on up.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && service.overlayImeFocusHeld) {
            if (event.action == KeyEvent.ACTION_UP) {
                service.releaseOverlayImeFocus()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A drag that has already started keeps going even if dragging becomes disallowed
        // mid-gesture, so it can still finish and persist.
        if (!canDragMiniFab() && !dragging) return false
        return when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) return false
                // Offsets are measured in screen-space raw coordinates from the down point and
                // added to the start position; e.g. start x 100 with rawX up by 37.6 gives x 138.
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                service.moveMiniFabTo(startParamX + dx.roundToInt(), startParamY + dy.roundToInt())
                true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                if (dragging) {
                    dragging = false
                    service.isDraggingMiniFab = false
                    service.persistMiniFabPosition()
                    true
                } else {
                    service.isDraggingMiniFab = false
                    dragging
                }
            }
            else -> dragging
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            service.isUserTouchingOverlay = true
            service.noteOverlayUserActivity()
        }
        val handled = super.dispatchTouchEvent(event)
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            service.isUserTouchingOverlay = false
            service.noteOverlayUserActivity()
            service.revealLegacyBackChrome()
        }
        return handled
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!canDragMiniFab()) return false
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // Layout params give the start position when present, else the mini FAB's draw
                // position is used.
                val p = service.windowParams
                startParamX = p?.x ?: service.miniFabDrawX
                startParamY = p?.y ?: service.miniFabDrawY
                dragging = false
                false
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) return true
                val dx = kotlin.math.abs(event.rawX - downRawX)
                val dy = kotlin.math.abs(event.rawY - downRawY)
                // Passing touchSlop on either axis starts the drag, and the parent is asked not to
                // intercept the rest of the gesture.
                if (dx > touchSlop || dy > touchSlop) {
                    dragging = true
                    service.isDraggingMiniFab = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> if (dragging) {
                dragging = false
                true
            } else {
                false
            }
            else -> false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A detach caused by a FAB shell swap needs no healing; otherwise, if a drag is active or
        // the view is still visible, healing is posted to run later on the view's handler.
        if (service.swappingFabShell) return
        if (service.isDraggingMiniFab || visibility == VISIBLE) {
            handler.post { service.healMiniIfMissing() }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != VISIBLE) {
            service.releaseOverlayImeFocus()
        }
    }
}
