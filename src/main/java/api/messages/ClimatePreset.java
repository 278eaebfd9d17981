package api.messages;

import com.google.protobuf.Internal;

public enum ClimatePreset implements Internal.EnumLite {
    CLIMATE_PRESET_NONE(0),
    CLIMATE_PRESET_HOME(1),
    CLIMATE_PRESET_AWAY(2),
    CLIMATE_PRESET_BOOST(3),
    CLIMATE_PRESET_COMFORT(4),
    CLIMATE_PRESET_ECO(5),
    CLIMATE_PRESET_SLEEP(6),
    CLIMATE_PRESET_ACTIVITY(7),
    UNRECOGNIZED(-1);

    public final int number;

    ClimatePreset(int number) {
        this.number = number;
    }

    public static ClimatePreset forNumber(int number) {
        switch (number) {
            case 0:
                return CLIMATE_PRESET_NONE;
            case 1:
                return CLIMATE_PRESET_HOME;
            case 2:
                return CLIMATE_PRESET_AWAY;
            case 3:
                return CLIMATE_PRESET_BOOST;
            case 4:
                return CLIMATE_PRESET_COMFORT;
            case 5:
                return CLIMATE_PRESET_ECO;
            case 6:
                return CLIMATE_PRESET_SLEEP;
            case 7:
                return CLIMATE_PRESET_ACTIVITY;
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
