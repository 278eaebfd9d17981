package api.messages;

import com.google.protobuf.Internal;

public enum ClimateSwingMode implements Internal.EnumLite {
    CLIMATE_SWING_OFF(0),
    CLIMATE_SWING_BOTH(1),
    CLIMATE_SWING_VERTICAL(2),
    CLIMATE_SWING_HORIZONTAL(3),
    UNRECOGNIZED(-1);

    public final int number;

    ClimateSwingMode(int number) {
        this.number = number;
    }

    public static ClimateSwingMode forNumber(int number) {
        switch (number) {
            case 0:
                return CLIMATE_SWING_OFF;
            case 1:
                return CLIMATE_SWING_BOTH;
            case 2:
                return CLIMATE_SWING_VERTICAL;
            case 3:
                return CLIMATE_SWING_HORIZONTAL;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
}
