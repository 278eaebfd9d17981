/*
 * Drives the recording pulse on a view together with the overlay's pulseView. Kind 0 fades the
 * view back in and, when the fade finishes, hands off to kind 1, which calls pulseView again.
 */
package com.example.ava.touchpad;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ViewFadeTask implements Runnable {
    public final int kind;
    public final TouchPadOverlay owner;
    public final View view;

    public ViewFadeTask(TouchPadOverlay owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TouchPadOverlay owner = this.owner;
                boolean pulsing = owner.recordPulseActive;
                View view = this.view;
                if (pulsing && owner.autoSession.state == MacroState.RECORD) {
                    // Fade back in, then hand over to the next pulse step.
                    view.animate().alpha(1.0F).setDuration(720L).setInterpolator(new DecelerateInterpolator())
                            .withEndAction(new ViewFadeTask(owner, view, 1)).start();
                } else {
                    // With pulsing off or the session out of RECORD, alpha snaps to fully opaque
                    // and the chain ends.
                    view.setAlpha(1.0F);
                }
                return;
            }
            default:
                this.owner.pulseView(this.view);
                return;
        }
    }
}
