package com.example.ava.touchpad;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several views; {@code kind} selects the action
 * run on {@code target}.
 */
public final class ViewClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Each kind casts target to a different type, so a kind that does not match its target
        // throws ClassCastException on the first click. Kinds above 3 are in the library piece.
        switch (kind) {
            case 0:
                TouchPadAutoBadges.onBadgesClicked((TouchPadAutoBadges) target, v);
                return;
            case 1:
                TouchPadAutoPanel.onDialClicked((TouchPadDial) target, v);
                return;
            case 2:
                TouchPadAutoPanel.onActionClicked((Function0) target, v);
                return;
            case 3:
                TouchPadAutoPanel.onPanelClicked((TouchPadAutoPanel) target, v);
                return;
        }
    }
}
