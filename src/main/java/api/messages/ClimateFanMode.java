/*
 * Lists climate fan modes as a protobuf lite enum with wire numbers 0 to 9, plus UNRECOGNIZED at
 * -1. forNumber turns a number into a constant, and getNumber turns a constant back but refuses
 * UNRECOGNIZED.
 */
package api.messages;

import com.google.protobuf.Internal;

public enum ClimateFanMode implements Internal.EnumLite {
    CLIMATE_FAN_ON(0),
    CLIMATE_FAN_OFF(1),
    CLIMATE_FAN_AUTO(2),
    CLIMATE_FAN_LOW(3),
    CLIMATE_FAN_MEDIUM(4),
    CLIMATE_FAN_HIGH(5),
    CLIMATE_FAN_MIDDLE(6),
    CLIMATE_FAN_FOCUS(7),
    CLIMATE_FAN_DIFFUSE(8),
    CLIMATE_FAN_QUIET(9),
    UNRECOGNIZED(-1);

    public final int value;

    ClimateFanMode(int i) {
        this.value = i;
    }

    /**
     * Decodes a wire number by switch: 3 gives CLIMATE_FAN_LOW, but 10 or -1 falls to default and
     * returns null, not UNRECOGNIZED, so callers must check for null.
     */
    public static ClimateFanMode forNumber(int i) {
        switch (i) {
            case 0:
                return CLIMATE_FAN_ON;
            case 1:
                return CLIMATE_FAN_OFF;
            case 2:
                return CLIMATE_FAN_AUTO;
            case 3:
                return CLIMATE_FAN_LOW;
            case 4:
                return CLIMATE_FAN_MEDIUM;
            case 5:
                return CLIMATE_FAN_HIGH;
            case 6:
                return CLIMATE_FAN_MIDDLE;
            case 7:
                return CLIMATE_FAN_FOCUS;
            case 8:
                return CLIMATE_FAN_DIFFUSE;
            case 9:
                return CLIMATE_FAN_QUIET;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // Throws so that UNRECOGNIZED's -1 is not handed out as a mode number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
