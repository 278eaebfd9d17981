/*
 * Feeds touches on a view to a PressRippleDrawable. Presses and moves place the ripple at the
 * pointers' centroid and animate it in over 100 ms; the final release or a cancel animates it out
 * over 60 ms.
 */
package com.example.ava.touchpad;

import android.view.MotionEvent;
import android.view.View;

import app.glass.PressRippleDrawable;

public final class PointerTouchListener implements View.OnTouchListener {
    public final PressRippleDrawable callback;
    public final float yOffset;

    public PointerTouchListener(PressRippleDrawable callback, float yOffset) {
        this.callback = callback;
        this.yOffset = yOffset;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Follow the centroid of all pointers, shifted down by yOffset.
                int count = Math.max(motionEvent.getPointerCount(), 1);
                float sumX = 0.0F;
                float sumY = 0.0F;
                for (int i = 0; i < count; i++) {
                    sumX += motionEvent.getX(i);
                    sumY += motionEvent.getY(i);
                }
                float pressY = sumY / count + yOffset;
                callback.setTouchX(sumX / count);
                callback.setTouchY(pressY);
                callback.animatePressTo(1.0F, 100L);
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // Keep the press shown while other pointers remain down.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_POINTER_UP
                        || motionEvent.getPointerCount() <= 1) {
                    callback.animatePressTo(0.0F, 60L);
                }
                return false;
            default:
                return false;
        }
    }
}
