package com.example.ava.services;

// Kinds 1 and 3 of com.example.ava.services.OverlayTouchListener, moved here unchanged. Out of the
// build: they wait on OverlayLayerSplit.DividerView and QuickEntityOverlayService.onOverlayTouch,
// which nothing explains, and nothing makes them.

import android.view.MotionEvent;
import android.view.View;

/** The waiting kinds of OverlayTouchListener, under the same kind numbers. */
public final class OverlayTouchListenerWaiting implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public OverlayTouchListenerWaiting(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 1:
                return OverlayLayerSplit.DividerView.onDividerTouch((OverlayLayerSplit.DividerView) this.target, view, motionEvent);
            case 3:
                return QuickEntityOverlayService.onOverlayTouch((QuickEntityOverlayService) this.target, view, motionEvent);
        }
        return false;
    }
}
