/*
 * Turns an AudioDeviceInfo into a short readable label for its device type.
 */
package app.audio;

import android.media.AudioDeviceInfo;

import kotlin.jvm.functions.Function1;
import app.voice2.CommonHelpers;

public final class DeviceTypeName implements Function1<Object, Object> {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object device) {
        String concatStringInt;
        int type = ((AudioDeviceInfo) device).getType();
        if (type != 3) {
            // Five known platform type codes get fixed names, and any other code, such as 7, is
            // passed with "type_" to CommonHelpers.joinTextInt.
            concatStringInt = type != 11 ? type != 12 ? type != 15 ? type != 22 ? CommonHelpers.joinTextInt("type_", type) : "USB_HEADSET" : "BUILTIN_MIC" : "USB_ACCESSORY" : "USB_DEVICE";
        } else {
            concatStringInt = "WIRED_HEADSET";
        }
        return concatStringInt;
    }
}
