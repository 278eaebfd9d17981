package com.example.ava.touchpad;

/**
 * Delayed task. Kind 0 hides the cursor if value still matches hideGeneration; other kinds pass
 * value to PadOverlayController.playSlot.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final int value;

    public DeferredTask(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Hide only if no newer hide request replaced this one.
                if (this.value == CursorController.hideGeneration) {
                    CursorController.hide();
                }
                return;
            case 1:
                PadOverlayController.INSTANCE.playSlot(this.value);
                return;
            default:
                PadOverlayController.INSTANCE.playSlot(this.value);
                return;
        }
    }
}
