/*
 * Click handler for two overlay controls, chosen by kind. Kind 0 treats the stored view as the
 * close view, gives click feedback and stops the overlay. Any other kind treats the view as a
 * Button, gives feedback, refreshes the auto button and dismisses the tip.
 */
package com.example.ava.touchpad;

import android.view.View;
import android.widget.Button;

import app.platform.ViewAccessibility;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final TouchPadOverlay owner;
    public final View view;

    public ControlClickListener(TouchPadOverlay owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TouchPadCloseView closeView = (TouchPadCloseView) this.view;
                TouchPadOverlay owner = this.owner;
                ViewAccessibility.clickFeedback(owner.service, closeView);
                owner.stop(true);
                return;
            }
            default: {
                Button button = (Button) this.view;
                TouchPadOverlay owner = this.owner;
                ViewAccessibility.clickFeedback(owner.service, button);
                owner.updateAutoButton();
                owner.dismissTip(true, true);
                return;
            }
        }
    }
}
