/*
 * Zero-argument callback bound to the overlay. Kind 0 shows the overlay with show(true); any other
 * kind plays the cursor view's tap pulse, skipped when there is no cursor view. Both return Unit.
 */
package com.example.ava.touchpad;

public final class PadCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TouchPadOverlay owner;

    public PadCallback(TouchPadOverlay owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                owner.show(true);
                return kotlin.Unit.INSTANCE;
            default: {
                TouchPadCursorView cursorView = owner.cursorView;
                if (cursorView != null) {
                    cursorView.playTapPulse();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
