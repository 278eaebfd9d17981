/*
 * Re-applies the overlay window's layout when run. It clamps the window parameters, pushes them to
 * the window manager only when clampToSafeBounds returns true, then positions the panel and
 * refreshes the auto UI.
 */
package com.example.ava.touchpad;

import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class LayoutUpdateTask implements Runnable {
    public final TouchPadOverlay owner;
    public final FrameLayout frame;
    public final WindowManager.LayoutParams params;
    public final DisplayMetrics metrics;
    public final float offset;

    public LayoutUpdateTask(TouchPadOverlay owner, FrameLayout frame, WindowManager.LayoutParams params,
                            DisplayMetrics metrics, float offset) {
        this.owner = owner;
        this.frame = frame;
        this.params = params;
        this.metrics = metrics;
        this.offset = offset;
    }

    @Override
    public final void run() {
        FrameLayout frame = this.frame;
        TouchPadOverlay owner = this.owner;
        // Density is read from the service's resources at run time, not from the captured metrics.
        float density = owner.service.getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams params = this.params;
        if (owner.clampToSafeBounds(params, params.width, params.height, density)) {
            try {
                owner.windowManager.updateViewLayout(frame, params);
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
        // Width is read after clamping, so placement uses the adjusted value.
        int width = params.width;
        owner.placeAtPanel(metrics, params, width, this.offset);
        owner.updateAutoUi();
    }
}
