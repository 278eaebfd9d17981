package api.messages;

import com.google.protobuf.Internal;

public enum ClimateAction implements Internal.EnumLite {
    CLIMATE_ACTION_OFF(0),
    CLIMATE_ACTION_COOLING(2),
    CLIMATE_ACTION_HEATING(3),
    CLIMATE_ACTION_IDLE(4),
    CLIMATE_ACTION_DRYING(5),
    CLIMATE_ACTION_FAN(6),
    UNRECOGNIZED(-1);

    public final int number;

    ClimateAction(int number) {
        this.number = number;
    }

    public static ClimateAction forNumber(int number) {
        switch (number) {
            case 0:
                return CLIMATE_ACTION_OFF;
            case 2:
                return CLIMATE_ACTION_COOLING;
            case 3:
                return CLIMATE_ACTION_HEATING;
            case 4:
                return CLIMATE_ACTION_IDLE;
            case 5:
                return CLIMATE_ACTION_DRYING;
            case 6:
                return CLIMATE_ACTION_FAN;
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
