package api.messages;

import com.google.protobuf.Internal;

public enum SensorLastResetType implements Internal.EnumLite {
    LAST_RESET_NONE(0),
    LAST_RESET_NEVER(1),
    LAST_RESET_AUTO(2),
    UNRECOGNIZED(-1);

    public final int number;

    SensorLastResetType(int number) {
        this.number = number;
    }

    public static SensorLastResetType forNumber(int number) {
        switch (number) {
            case 0:
                return LAST_RESET_NONE;
            case 1:
                return LAST_RESET_NEVER;
            case 2:
                return LAST_RESET_AUTO;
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
