package api.messages;

import com.google.protobuf.Internal;

public enum FanSpeed implements Internal.EnumLite {
    FAN_SPEED_LOW(0),
    FAN_SPEED_MEDIUM(1),
    FAN_SPEED_HIGH(2),
    UNRECOGNIZED(-1);

    public final int number;

    FanSpeed(int number) {
        this.number = number;
    }

    public static FanSpeed forNumber(int number) {
        switch (number) {
            case 0:
                return FAN_SPEED_LOW;
            case 1:
                return FAN_SPEED_MEDIUM;
            case 2:
                return FAN_SPEED_HIGH;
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
