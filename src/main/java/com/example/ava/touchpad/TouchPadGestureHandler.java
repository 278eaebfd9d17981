/*
 * Turns pad gestures into changes on the overlay state it holds, reading and writing that state's
 * fields directly. Relative moves are scaled and clamped into the cursor position. Pinches go to
 * the window service and, once applied, are checked against the pad window's diagonal. Taps and
 * releases act only while the overlay is showing. reset and cancelGestures both end with cursor
 * mode NONE.
 */
package com.example.ava.touchpad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.example.ava.services.AiBrowserService;
import com.example.ava.services.AppWindowService;
import com.example.ava.services.WebViewService;

import app.platform.PlatformCompat;
import app.platform.ViewAccessibility;
import app.voice.ui.PadEdgeSwipeDispatcher;

/**
 * Gesture callbacks that drive the touch pad overlay.
 */
public final class TouchPadGestureHandler implements PadGestureListener {
    public final TouchPadOverlay state;

    public TouchPadGestureHandler(TouchPadOverlay state) {
        this.state = state;
    }

    public final void moveCursor(float moveX, float moveY) {
        TouchPadOverlay state = this.state;
        DisplayMetrics metrics = state.getRealDisplayMetrics();
        // The cursor-speed preference is clamped to 40..240, and factor = speed / 100 * 1.8. At
        // speed 100 the factor is 1.8, so moveX 10 moves the cursor 18 px. At speed 240 it is
        // 4.32, so the same move covers 43.2 px.
        int speed = kotlin.ranges.RangesKt.coerceIn(state.prefs.cursorSpeed(),
                Math.min(40, 240),
                Math.max(40, 240));
        float factor = (speed / 100f) * 1.8f;
        // The upper bounds are widthPixels and heightPixels themselves, so the cursor can rest one
        // step past the last pixel index.
        state.cursorX = kotlin.ranges.RangesKt.coerceIn(state.cursorX + moveX * factor,
                Math.min(0, metrics.widthPixels), Math.max(0, metrics.widthPixels));
        state.cursorY = kotlin.ranges.RangesKt.coerceIn(state.cursorY + moveY * factor,
                Math.min(0, metrics.heightPixels), Math.max(0, metrics.heightPixels));
        if (state.autoSession.state == MacroState.RECORD)
            TouchPadOverlay.moveCursor(state, state.cursorX, state.cursorY);
    }

    public final void onPinch(float distance) {
        TouchPadOverlay state = this.state;
        Context context = state.service;
        if (!state.pinchActive) return;
        AppWindowService.Companion companion = AppWindowService.Companion;
        if (!companion.applyPadPinch(distance)) return;
        WindowManager.LayoutParams frame = companion.padWindowFrame();
        if (frame == null) return;
        float size = (float) Math.hypot((float) frame.width, (float) frame.height);
        // stepPx is 8 dp in pixels, for example 24 px at density 3. crossedStep compares the
        // previous span with the new diagonal against that step.
        float stepPx = 8.0f * context.getResources().getDisplayMetrics().density;
        if (PlatformCompat.crossedStep(state.pinchSpan, size, stepPx))
            ViewAccessibility.onStepCrossed(context, state.surfaceView);
        // Stored after the check so that the next pinch compares against this diagonal.
        state.pinchSpan = size;
    }

    public final void onTap() {
        TouchPadOverlay state = this.state;
        if (!state.isShowing()) return;
        // The pulse plays only for a plain tap; the hold flag is cleared either way before the tap
        // lands at the cursor.
        if (!state.holdActive) {
            TouchPadCursorView cursor = state.cursorView;
            if (cursor != null) cursor.playTapPulse();
        }
        state.holdActive = false;
        state.tap(state.cursorX, state.cursorY);
    }

    public final void onRelease() {
        TouchPadOverlay state = this.state;
        if (!state.isShowing()) return;
        state.scheduleIdleClose();
        state.showCursor();
    }

    public final void reset() {
        TouchPadOverlay state = this.state;
        state.handleTouchUp(false);
        state.setCursorMode(ActionDispatcherKind.NONE);
    }

    public final void cancelGestures() {
        // Ends any swipe, drag and scroll in progress and clears the scroll state.
        TouchPadOverlay state = this.state;
        // Each flag is cleared right after its release call, so a second cancel skips that
        // release.
        if (state.edgeSwipeActive) {
            PadEdgeSwipeDispatcher.releaseSwipe(false);
            state.edgeSwipeActive = false;
        }
        if (state.padContentDragging) {
            TouchInjector.endDrag();
            state.padContentDragging = false;
        }
        state.pointerCount = 0;
        AppWindowService.Companion.endPadScroll();
        WebViewService.Companion.endPadPageScroll();
        AiBrowserService.Companion.endPadPageScroll();
        state.resetScrollState();
        state.accumulatedSwipe = 0;
        state.hapticStep = 0;
        state.setCursorMode(ActionDispatcherKind.NONE);
    }
}
