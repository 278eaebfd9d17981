/*
 * Sends a click on one badge to a static handler on the badges object, passing along the stored
 * flag, the badge index and the clicked view. The same fields feed both handlers.
 */
package com.example.ava.touchpad;

import android.view.View;

/**
 * Click listener for a single badge; {@code kind} selects the handler.
 */
public final class BadgeClickListener implements View.OnClickListener {
    public final int index;
    public final TouchPadAutoBadges badges;
    public final boolean flag;
    public final int kind;

    public BadgeClickListener(boolean flag, TouchPadAutoBadges badges, int index, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.badges = badges;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                TouchPadAutoBadges.onBadgeClicked(flag, badges, index, v);
                return;
            // Every kind other than 0 lands here, negative kinds included.
            default:
                TouchPadAutoBadges.onBadgeActionClicked(flag, badges, index, v);
        }
    }
}
