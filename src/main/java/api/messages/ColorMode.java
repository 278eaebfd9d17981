/*
 * Protobuf lite enum that pairs each light color mode constant with its wire number; forNumber
 * turns a received number back into a constant, and getNumber gives the number for every constant
 * except UNRECOGNIZED.
 */
package api.messages;

import com.google.protobuf.Internal;

public enum ColorMode implements Internal.EnumLite {
    COLOR_MODE_UNKNOWN(0),
    COLOR_MODE_ON_OFF(1),
    COLOR_MODE_LEGACY_BRIGHTNESS(2),
    COLOR_MODE_BRIGHTNESS(3),
    COLOR_MODE_WHITE(7),
    COLOR_MODE_COLOR_TEMPERATURE(11),
    COLOR_MODE_COLD_WARM_WHITE(19),
    COLOR_MODE_RGB(35),
    COLOR_MODE_RGB_WHITE(39),
    COLOR_MODE_RGB_COLOR_TEMPERATURE(47),
    COLOR_MODE_RGB_COLD_WARM_WHITE(51),
    /**
     * UNRECOGNIZED holds -1, but forNumber never returns it and getNumber refuses it.
     */
    UNRECOGNIZED(-1);

    public final int number;

    private ColorMode(int number) {
        this.number = number;
    }

    public static ColorMode forNumber(int number) {
        switch (number) {
            case 0:
                return COLOR_MODE_UNKNOWN;
            case 1:
                return COLOR_MODE_ON_OFF;
            case 2:
                return COLOR_MODE_LEGACY_BRIGHTNESS;
            case 3:
                return COLOR_MODE_BRIGHTNESS;
            case 7:
                return COLOR_MODE_WHITE;
            case 11:
                return COLOR_MODE_COLOR_TEMPERATURE;
            case 19:
                return COLOR_MODE_COLD_WARM_WHITE;
            case 35:
                return COLOR_MODE_RGB;
            case 39:
                return COLOR_MODE_RGB_WHITE;
            case 47:
                return COLOR_MODE_RGB_COLOR_TEMPERATURE;
            case 51:
                return COLOR_MODE_RGB_COLD_WARM_WHITE;
            // Numbers outside the listed set, for example 4 or -1, give null rather than
            // UNRECOGNIZED, so callers must handle a null result.
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // Throws instead of returning -1, so UNRECOGNIZED's stored number is never handed out as a
        // wire number by this method.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
}
