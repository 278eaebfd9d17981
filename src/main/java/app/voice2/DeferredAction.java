/*
 * Deferred touch-pad step run through Function0: whatever the variant, invoke reads the target as
 * a Pose2D and the argument as a TouchPadOverlay, then either animates the delete control in or
 * refreshes the delete button. Both constructors only store their inputs; nothing runs until
 * invoke.
 */
package app.voice2;

import com.example.ava.touchpad.Pose2D;
import com.example.ava.touchpad.TouchPadOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action whose meaning depends on variant (0 and 1 in DeferredAction.waiting.java).
 * target and argument must match the types that variant casts them to.
 */
public final class DeferredAction implements Function0 {
    public final int variant;
    public final Object target;
    public final float value;
    public final Object argument;

    public DeferredAction(float f, int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.value = f;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            default:
                Pose2D pose2D = (Pose2D) this.target;
                TouchPadOverlay touchPadOverlay = (TouchPadOverlay) this.argument;
                // A present pose starts animateDeleteIn with value for both of its first two
                // arguments, e.g. 0.5 gives animateDeleteIn(0.5, 0.5, false); a null pose
                // refreshes the delete button instead.
                if (pose2D != null) {
                    float f = this.value;
                    touchPadOverlay.animateDeleteIn(f, f, false);
                } else {
                    touchPadOverlay.updateDeleteButton();
                }
                return Unit.INSTANCE;
        }
    }

    public DeferredAction(Pose2D pose2D, TouchPadOverlay touchPadOverlay, float f) {
        this.variant = 2;
        this.target = pose2D;
        this.argument = touchPadOverlay;
        this.value = f;
    }
}
