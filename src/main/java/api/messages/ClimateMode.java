package api.messages;

import com.google.protobuf.Internal;

public enum ClimateMode implements Internal.EnumLite {
    CLIMATE_MODE_OFF(0),
    CLIMATE_MODE_HEAT_COOL(1),
    CLIMATE_MODE_COOL(2),
    CLIMATE_MODE_HEAT(3),
    CLIMATE_MODE_FAN_ONLY(4),
    CLIMATE_MODE_DRY(5),
    CLIMATE_MODE_AUTO(6),
    UNRECOGNIZED(-1);

    public final int number;

    ClimateMode(int number) {
        this.number = number;
    }

    public static ClimateMode forNumber(int number) {
        switch (number) {
            case 0:
                return CLIMATE_MODE_OFF;
            case 1:
                return CLIMATE_MODE_HEAT_COOL;
            case 2:
                return CLIMATE_MODE_COOL;
            case 3:
                return CLIMATE_MODE_HEAT;
            case 4:
                return CLIMATE_MODE_FAN_ONLY;
            case 5:
                return CLIMATE_MODE_DRY;
            case 6:
                return CLIMATE_MODE_AUTO;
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
