/*
 * Deferred hide step for the touch pad overlay, run whatever the kind, because the switch has only
 * a default branch. It acts only when the posted index still equals the overlay's showSerial and
 * the overlay is marked hidden. It then gathers whichever of the overlay root and tip containers
 * exist and are still attached, and wraps them with the overlay and the index in a
 * DeferredActionLambda. If a usable cursor is showing, the action is chained behind a cursor fade
 * through a ScreensaverRevealSupplier; otherwise the cursor is hidden and the action runs at once.
 */
package com.example.ava.services;

import app.actions.DeferredActionLambda;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.ava.touchpad.TouchPadCursorView;
import com.example.ava.touchpad.TouchPadOverlay;

import java.util.ArrayList;

/**
 * Posted runnable that carries an index, a target and a flag. Kind 0 forwards to WebViewService (in
 * DeferredTouchPadRunnable.waiting.java); every other kind treats the target as a TouchPadOverlay.
 */
public final class DeferredTouchPadRunnable implements Runnable {
    public final int kind;
    /**
     * Compared with showSerial at run time, so a runnable posted with 3 does nothing if the
     * overlay has since moved to 4.
     */
    public final int index;
    public final Object target;
    /**
     * When false, the cursor is never faded and the deferred action runs immediately.
     */
    public final boolean flag;

    public DeferredTouchPadRunnable(int index, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        int index = this.index;
        switch (kind) {
            default:
                TouchPadOverlay touchPadOverlay = (TouchPadOverlay) target;
                int sessionToken = touchPadOverlay.showSerial;
                // Only acts while the posted index still matches the overlay's current session.
                if (index == sessionToken) {
                    boolean dismissed = touchPadOverlay.hidden;
                    if (dismissed && index == sessionToken && dismissed) {
                        FrameLayout frameLayout = touchPadOverlay.overlayRoot;
                        LinearLayout linearLayout = touchPadOverlay.tipOverlay;
                        // listOfNotNull drops a missing root or tip layout, so the list may hold
                        // zero, one or two containers.
                        ArrayList containers = new ArrayList(kotlin.collections.CollectionsKt.listOfNotNull(new ViewGroup[]{frameLayout, linearLayout}));
                        // Keep only the containers that are still attached.
                        ArrayList arrayList = new ArrayList();
                        for (Object container : containers) {
                            if (((ViewGroup) container).isAttachedToWindow()) {
                                arrayList.add(container);
                            }
                        }
                        DeferredActionLambda deferredActionLambda = new DeferredActionLambda(touchPadOverlay, arrayList, index);
                        TouchPadCursorView touchPadCursorView = touchPadOverlay.cursorView;
                        // Alpha must be above 0.02, so a cursor at 0.01 counts as invisible and
                        // skips the fade.
                        if (touchPadCursorView == null || !flag || !touchPadCursorView.isAttachedToWindow() || !(touchPadCursorView.getAlpha() > 0.02f)) {
                            touchPadCursorView = null;
                        }
                        // A visible cursor is faded out first; otherwise the action runs right away.
                        if (touchPadCursorView == null) {
                            touchPadOverlay.hideCursor();
                            deferredActionLambda.invoke();
                            return;
                        }
                        touchPadOverlay.fadeOutViews(kotlin.collections.CollectionsKt.listOf(touchPadCursorView), index, new ScreensaverRevealSupplier(touchPadCursorView, touchPadOverlay, index, deferredActionLambda));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
