package app.voice2;

import com.example.ava.services.AccessibilityBridge;
import com.example.ava.services.AvaAccessibilityService;
import com.example.ava.services.VinylCoverService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks both the target's expected type and the action. A mismatched target throws
 * ClassCastException.
 */
public final class SessionFlagAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SessionFlagAction(Object obj, boolean z2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.flag = z2;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        boolean z2 = this.flag;
        Object obj = this.target;
        switch (i2) {
            case 0: {
                SatelliteController satelliteController = (SatelliteController) obj;
                X5.C_2.v(satelliteController.scope, null, new SatelliteSessionJob(z2, satelliteController, null), 3);
                return Unit.INSTANCE;
            }
            case 1:
                return AccessibilityBridge.handleFlag((AvaAccessibilityService) obj, z2);
            case 2:
                return VinylCoverService.handleFlag((VinylCoverService) obj, z2);
            case 3:
                ((Function1) obj).invoke(!z2);
                return Unit.INSTANCE;
            case 4: {
                Function0 action = (Function0) obj;
                // A false flag is a no-op here and in the default case. Neither one ever resets to
                // false.
                if (z2) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                q0.b0_2 state = (q0.b0_2) obj;
                if (z2) {
                    state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the other constructor with the first two parameters swapped, so either
     * argument order builds the same action.
     */
    public SessionFlagAction(boolean z2, Object obj, int i2) {
        this.kind = i2;
        this.flag = z2;
        this.target = obj;
    }
}
