/*
 * View layout listener shared by a Win window and the ScreensaverService. It passes the view and
 * its new and old bounds unchanged to the owner that kind picks.
 */
package com.example.ava.services;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    /**
     * Either an AppWindowService.Win (kind 0) or a ScreensaverService (any other kind). The cast
     * happens on each layout pass.
     */
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                AppWindowService.Win.onLayoutChanged((AppWindowService.Win) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                ScreensaverService.onLayoutChanged((ScreensaverService) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
