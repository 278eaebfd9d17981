package com.example.ava.touchpad;

import android.content.Context;
import android.util.DisplayMetrics;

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
        // Pad speed is bounded to 40..240. Factor = speed / 100 * 1.8, so 100 gives 1.8, 40 gives
        // 0.72 and 240 gives 4.32 per unit of finger motion.
        int speed = N5.a_2.J(state.prefs.padSpeed(),
                Math.min(40, 240),
                Math.max(40, 240));
        float factor = (speed / 100f) * 1.8f;
        // speedY follows horizontal motion with bounds 0 and widthPixels. fingerTravel follows
        // vertical motion with bounds 0 and heightPixels.
        state.speedY = N5.a_2.I(state.speedY + moveX * factor,
                Math.min(0, metrics.widthPixels), Math.max(0, metrics.widthPixels));
        state.fingerTravel = N5.a_2.I(state.fingerTravel + moveY * factor,
                Math.min(0, metrics.heightPixels), Math.max(0, metrics.heightPixels));
        // Outside RECORD mode only the stored position changes, and the cursor is not moved.
        if (state.autoSession.mode == MacroState.RECORD)
            TouchPadOverlay.moveCursor(state, state.speedY, state.fingerTravel);
    }

    public final void onPinch(float distance) {
        TouchPadOverlay state = this.state;
        Context context = state.service;
        if (!state.pinching) return;
        AppWindowService.Companion companion = AppWindowService.Companion;
        if (!companion.applyPadPinch(distance)) return;
        ImeHost frame = companion.padWindowFrame();
        if (frame == null) return;
        // Uses the window diagonal, so a 300 by 400 frame gives 500.
        float size = (float) Math.hypot((float) frame.width, (float) frame.height);
        // The step is 8 dp, which is 16 px at density 2.0.
        float stepPx = 8.0f * context.getResources().getDisplayMetrics().density;
        if (PlatformCompat.crossedStep(state.scrollDistance, size, stepPx))
            ViewAccessibility.onStepCrossed(context, state.surfaceView);
        // Stored after every frame update, so the next call measures from this size.
        state.scrollDistance = size;
    }

    public final void onTap() {
        TouchPadOverlay state = this.state;
        if (!state.isActive()) return;
        if (!state.dragging) {
            TouchPadCursorView cursor = state.cursorView;
            if (cursor != null) cursor.playTapPulse();
        }
        // Cleared before handleTap so a tap always ends a drag. The pulse plays only when no drag
        // was in progress.
        state.dragging = false;
        state.handleTap(state.cursorX, state.cursorY);
    }

    public final void onRelease() {
        TouchPadOverlay state = this.state;
        if (!state.isActive()) return;
        state.scheduleIdleClose();
        state.showCursorBriefly();
    }

    public final void reset() {
        TouchPadOverlay state = this.state;
        state.handleTouchUp(false);
        state.setCursorMode(ActionDispatcherKind.NONE);
    }

    public final void cancelGestures() {
        // Ends any swipe, drag and scroll in progress and clears the scroll state.
        TouchPadOverlay state = this.state;
        if (state.swipeActive) {
            PadEdgeSwipeDispatcher.cancelSwipe(false);
            state.swipeActive = false;
        }
        if (state.gestureLocked) {
            TouchInjector.endDrag();
            state.gestureLocked = false;
        }
        state.swipeCount = 0;
        // Swipe and drag are ended only when active, but these scroll ends run every time.
        AppWindowService.Companion.endPadScroll();
        WebViewService.Companion.endPadPageScroll();
        AiBrowserService.Companion.endPadPageScroll();
        state.resetScrollState();
        state.accumulatedScroll = 0;
        state.hapticStep = 0;
        state.setCursorMode(ActionDispatcherKind.NONE);
    }
}
