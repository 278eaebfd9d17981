package app.voice2;

// Kinds 1 and 2 of app.voice2.SessionFlagAction, moved here unchanged. Out of the build: they wait on
// AccessibilityBridge.handleFlag and VinylCoverService.handleFlag, which nothing explains.

import com.example.ava.services.AccessibilityBridge;
import com.example.ava.services.AvaAccessibilityService;
import com.example.ava.services.VinylCoverService;

/** The waiting kinds of SessionFlagAction, under the same kind numbers. */
public final class SessionFlagActionWaiting {
    public static Object invoke(int i2, Object obj, boolean z2) {
        switch (i2) {
            case 1:
                return AccessibilityBridge.handleFlag((AvaAccessibilityService) obj, z2);
            default:
                return VinylCoverService.handleFlag((VinylCoverService) obj, z2);
        }
    }
}
